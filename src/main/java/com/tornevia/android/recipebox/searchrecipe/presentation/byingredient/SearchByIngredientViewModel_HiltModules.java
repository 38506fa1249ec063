/*
 * Registers SearchByIngredientViewModel under its fully qualified class name in two multibindings.
 * KeyModule adds the name to a set of strings, and BindsModule maps the same name to the view
 * model as a ViewModel. The two strings must stay identical, or a lookup by that key will not find
 * the binding.
 */
package com.tornevia.android.recipebox.searchrecipe.presentation.byingredient;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchByIngredientViewModel_HiltModules {
  private SearchByIngredientViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.searchrecipe.presentation.byingredient.SearchByIngredientViewModel";
    }
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.searchrecipe.presentation.byingredient.SearchByIngredientViewModel")
    public abstract ViewModel binds(SearchByIngredientViewModel vm);
  }
}
