/*
 * Registers CollectionRecipesViewModel with the ViewModel multibindings. BindsModule puts the view
 * model into a map of ViewModel bindings, keyed by its fully qualified class name. KeyModule adds
 * that same name to a set of strings. The two string literals must stay identical, or the set
 * entry no longer matches a map key.
 */
package com.tornevia.android.recipebox.collectionrecipes.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CollectionRecipesViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the nested modules and is never instantiated.
   */
  private CollectionRecipesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.collectionrecipes.presentation.CollectionRecipesViewModel")
    public abstract ViewModel binds(CollectionRecipesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.collectionrecipes.presentation.CollectionRecipesViewModel";
    }
  }
}
