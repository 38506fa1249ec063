/*
 * Registers AddToCollectionViewModel with Dagger multibindings under its fully qualified class
 * name. BindsModule puts the view model into a map of ViewModel keyed by that name, and KeyModule
 * adds the same name to a set of strings. The two literals must stay identical so that a key from
 * the set matches its map entry.
 */
package com.tornevia.android.recipebox.addtocollection.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddToCollectionViewModel_HiltModules {
  private AddToCollectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.addtocollection.presentation.AddToCollectionViewModel")
    public abstract ViewModel binds(AddToCollectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.addtocollection.presentation.AddToCollectionViewModel";
    }
  }
}
