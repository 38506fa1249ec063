/*
 * Registers CustomFoodSelectorViewModel with Hilt's view model multibindings. BindsModule adds the
 * view model to a map of ViewModel keyed by its fully qualified class name, and KeyModule
 * contributes that same name to a set of strings.
 */
package com.tornevia.android.recipebox.customfoodselector;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CustomFoodSelectorViewModel_HiltModules {
  private CustomFoodSelectorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key here is identical to the string KeyModule provides.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.customfoodselector.CustomFoodSelectorViewModel")
    public abstract ViewModel binds(CustomFoodSelectorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.customfoodselector.CustomFoodSelectorViewModel";
    }
  }
}
