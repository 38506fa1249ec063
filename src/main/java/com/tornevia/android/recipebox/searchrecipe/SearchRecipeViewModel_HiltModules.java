/*
 * Registers SearchRecipeViewModel under its fully qualified class name: BindsModule puts it into a
 * map of ViewModel keyed by that string, and KeyModule adds the same string to a set of strings.
 */
package com.tornevia.android.recipebox.searchrecipe;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchRecipeViewModel_HiltModules {
  private SearchRecipeViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is the same string that KeyModule.provide returns, so the map entry and the set
     * entry name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.searchrecipe.SearchRecipeViewModel")
    public abstract ViewModel binds(SearchRecipeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.searchrecipe.SearchRecipeViewModel";
    }
  }
}
