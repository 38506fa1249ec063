/*
 * Registers RecipeViewModel with the dependency graph in two halves: BindsModule adds it to a map
 * of ViewModel bindings under its fully qualified class name, and KeyModule adds that same name to
 * a set of keys.
 */
package com.tornevia.android.recipebox.recipe;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecipeViewModel_HiltModules {
  private RecipeViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.recipe.RecipeViewModel")
    public abstract ViewModel binds(RecipeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.recipe.RecipeViewModel";
    }
  }
}
