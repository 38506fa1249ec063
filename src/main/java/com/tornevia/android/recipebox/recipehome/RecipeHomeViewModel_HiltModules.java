/*
 * Registers RecipeHomeViewModel with Dagger multibindings. BindsModule adds it to a ViewModel map,
 * and KeyModule adds the same class name to a string set.
 */
package com.tornevia.android.recipebox.recipehome;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecipeHomeViewModel_HiltModules {
  private RecipeHomeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the string from KeyModule.provide() are the same class name. Keep the two
     * equal so that the set entry and the map entry match.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.recipehome.RecipeHomeViewModel")
    public abstract ViewModel binds(RecipeHomeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.recipehome.RecipeHomeViewModel";
    }
  }
}
