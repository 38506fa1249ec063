/*
 * Registers CustomFoodViewModel in two Dagger multibindings: KeyModule adds its fully qualified
 * class name to a string set, and BindsModule maps that same name to the view model in a ViewModel
 * map.
 */
package com.tornevia.android.recipebox.customfood;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CustomFoodViewModel_HiltModules {
  private CustomFoodViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.customfood.CustomFoodViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the KeyModule string exactly.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.customfood.CustomFoodViewModel")
    public abstract ViewModel binds(CustomFoodViewModel vm);
  }
}
