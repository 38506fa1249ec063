/*
 * Registers CheckedPageViewModel with Hilt through two modules. BindsModule adds it to a ViewModel
 * map keyed by its class name, and KeyModule contributes that same name to a string set.
 */
package com.tornevia.android.recipebox.mealplanitemselector;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CheckedPageViewModel_HiltModules {
  private CheckedPageViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.mealplanitemselector.CheckedPageViewModel")
    public abstract ViewModel binds(CheckedPageViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the StringKey on BindsModule.binds character for character, so the set entry and
      // the map key refer to the same view model.
      return "com.tornevia.android.recipebox.mealplanitemselector.CheckedPageViewModel";
    }
  }
}
