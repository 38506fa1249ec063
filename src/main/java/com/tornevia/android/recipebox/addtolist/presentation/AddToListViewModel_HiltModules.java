/*
 * Registers AddToListViewModel with Dagger multibindings under its fully qualified class name.
 * BindsModule maps that name to the view model in a map of ViewModel, and KeyModule contributes
 * the same name to a set of strings. The two literals have to match for a key in the set to find
 * its map entry.
 */
package com.tornevia.android.recipebox.addtolist.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddToListViewModel_HiltModules {
  private AddToListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.addtolist.presentation.AddToListViewModel")
    public abstract ViewModel binds(AddToListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.addtolist.presentation.AddToListViewModel";
    }
  }
}
