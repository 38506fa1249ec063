/*
 * Registers InsertMealPlanItemsViewModel with Hilt by its fully qualified class name. KeyModule
 * contributes that name to a string set, and BindsModule maps the same name to the view model
 * typed as ViewModel. Changing one string without the other breaks the pairing.
 */
package com.tornevia.android.recipebox.insertmealplan.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InsertMealPlanItemsViewModel_HiltModules {
  private InsertMealPlanItemsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.insertmealplan.presentation.InsertMealPlanItemsViewModel";
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger fills in the InsertMealPlanItemsViewModel argument, so this method needs no body.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.insertmealplan.presentation.InsertMealPlanItemsViewModel")
    public abstract ViewModel binds(InsertMealPlanItemsViewModel viewModel);
  }
}
