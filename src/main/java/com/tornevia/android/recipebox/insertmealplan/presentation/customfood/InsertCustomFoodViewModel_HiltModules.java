/*
 * Registers InsertCustomFoodViewModel with Hilt under its fully qualified class name. KeyModule
 * adds that name to a set of strings, and BindsModule maps the same name to the view model as a
 * ViewModel. The two strings must stay identical for the key to find the binding.
 */
package com.tornevia.android.recipebox.insertmealplan.presentation.customfood;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InsertCustomFoodViewModel_HiltModules {
  private InsertCustomFoodViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.insertmealplan.presentation.customfood.InsertCustomFoodViewModel";
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger supplies the InsertCustomFoodViewModel argument and publishes it under the string
     * key, so no body is written.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.insertmealplan.presentation.customfood.InsertCustomFoodViewModel")
    public abstract ViewModel binds(InsertCustomFoodViewModel viewModel);
  }
}
