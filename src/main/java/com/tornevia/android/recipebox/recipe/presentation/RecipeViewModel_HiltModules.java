/*
 * Registers RecipeViewModel with Hilt's view model machinery through two Dagger modules, one
 * placing the view model into a string-keyed map and one adding the same key string to a set; the
 * outer class only groups them and cannot be instantiated.
 */
package com.tornevia.android.recipebox.recipe.presentation;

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
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string KeyModule contributes, or the view model would be
     * registered under a key absent from the set.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.recipe.presentation.RecipeViewModel")
    public abstract ViewModel binds(RecipeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "com.tornevia.android.recipebox.recipe.presentation.RecipeViewModel";
    }
  }
}
