/*
 * Registers StoreSelectorViewModel with Hilt. BindsModule puts the view model into a ViewModel map
 * under its full class name, and KeyModule adds the same name to a string set. Both literals must
 * stay identical, or the key and the map entry will not match.
 */
package com.tornevia.android.recipebox.storeselector;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StoreSelectorViewModel_HiltModules {
  private StoreSelectorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.storeselector.StoreSelectorViewModel")
    public abstract ViewModel binds(StoreSelectorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.storeselector.StoreSelectorViewModel";
    }
  }
}
