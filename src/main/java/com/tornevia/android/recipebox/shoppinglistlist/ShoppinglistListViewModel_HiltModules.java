/*
 * Registers ShoppinglistListViewModel with Dagger multibindings under its fully qualified class
 * name. BindsModule puts the view model into a String-keyed map of ViewModel, and KeyModule adds
 * the same name to a set of strings.
 */
package com.tornevia.android.recipebox.shoppinglistlist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShoppinglistListViewModel_HiltModules {
  private ShoppinglistListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.shoppinglistlist.ShoppinglistListViewModel")
    public abstract ViewModel binds(ShoppinglistListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey value in BindsModule exactly, so the set entry names the map
      // key.
      return "com.tornevia.android.recipebox.shoppinglistlist.ShoppinglistListViewModel";
    }
  }
}
