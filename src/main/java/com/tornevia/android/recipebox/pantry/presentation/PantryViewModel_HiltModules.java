/*
 * Registers PantryViewModel with Hilt's view model lookup through two Dagger modules. One binds
 * the class into a ViewModel map under its fully qualified name, and the other adds that same name
 * to a string set, so the two keys must stay identical.
 */
package com.tornevia.android.recipebox.pantry.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PantryViewModel_HiltModules {
  private PantryViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.pantry.presentation.PantryViewModel")
    public abstract ViewModel binds(PantryViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.pantry.presentation.PantryViewModel";
    }
  }
}
