/*
 * Registers StoreFoodSelectorViewModel with Hilt's view-model lookup. BindsModule adds the object
 * to a ViewModel map keyed by the class's qualified name. KeyModule adds that same string to a
 * set, so a name found in the set is also a key in the map.
 */
package com.tornevia.android.recipebox.storefoodselector;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StoreFoodSelectorViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two nested modules and is never
   * instantiated.
   */
  private StoreFoodSelectorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.storefoodselector.StoreFoodSelectorViewModel")
    public abstract ViewModel binds(StoreFoodSelectorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.storefoodselector.StoreFoodSelectorViewModel";
    }
  }
}
