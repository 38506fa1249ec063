/*
 * Registers SearchRecipeByIIViewModel under its fully qualified class name. BindsModule adds the
 * view model to a map of ViewModel keyed by that string. KeyModule adds the same string to a set
 * of strings.
 */
package com.tornevia.android.recipebox.searchrecipebyII;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchRecipeByIIViewModel_HiltModules {
  private SearchRecipeByIIViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.searchrecipebyII.SearchRecipeByIIViewModel")
    public abstract ViewModel binds(SearchRecipeByIIViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This literal matches the @StringKey above, character for character.
      return "com.tornevia.android.recipebox.searchrecipebyII.SearchRecipeByIIViewModel";
    }
  }
}
