/*
 * Holds two Dagger modules for CollectionSquareViewModel. BindsModule puts the view model into a
 * String-keyed map of ViewModel, and KeyModule adds the same fully qualified class name to a set
 * of Strings, so the two literals must stay identical.
 */
package com.tornevia.android.recipebox.collectionsquare.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CollectionSquareViewModel_HiltModules {
  private CollectionSquareViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding the concrete type to ViewModel under its class name lets a map lookup by that name
     * yield this view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.collectionsquare.presentation.CollectionSquareViewModel")
    public abstract ViewModel binds(CollectionSquareViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.collectionsquare.presentation.CollectionSquareViewModel";
    }
  }
}
