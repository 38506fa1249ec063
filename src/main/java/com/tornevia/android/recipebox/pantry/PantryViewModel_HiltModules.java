/*
 * Registers PantryViewModel with Hilt's view model lookup: KeyModule adds its fully qualified
 * class name to a set of strings, and BindsModule maps that same string to the instance typed as
 * ViewModel.
 */
package com.tornevia.android.recipebox.pantry;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PantryViewModel_HiltModules {
  private PantryViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.pantry.PantryViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.pantry.PantryViewModel")
    public abstract ViewModel binds(PantryViewModel vm);
  }
}
