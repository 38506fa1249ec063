/*
 * Registers RecipePosterViewModel with Hilt's view-model lookup. KeyModule adds the class name to
 * a set of strings, and BindsModule puts the instance into a ViewModel map under the same string
 * key.
 */
package com.tornevia.android.recipebox.recipeposter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecipePosterViewModel_HiltModules {
  private RecipePosterViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.recipeposter.RecipePosterViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string from KeyModule.provide exactly, or a lookup by that name
     * finds no entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.recipeposter.RecipePosterViewModel")
    public abstract ViewModel binds(RecipePosterViewModel vm);
  }
}
