/*
 * Registers CHIViewModel with Hilt's view model lookup under its fully qualified class name.
 * BindsModule puts the view model into a String-keyed map of ViewModel. KeyModule adds the same
 * name to a set of strings, and keeping the two literals equal ties the set entry to the map
 * entry.
 */
package com.tornevia.android.recipebox.createshoppinglistitem.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CHIViewModel_HiltModules {
  private CHIViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.createshoppinglistitem.presentation.CHIViewModel")
    public abstract ViewModel binds(CHIViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.createshoppinglistitem.presentation.CHIViewModel";
    }
  }
}
