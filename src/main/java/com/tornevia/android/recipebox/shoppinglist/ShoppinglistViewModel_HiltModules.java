/*
 * Registers ShoppinglistViewModel with Hilt. BindsModule puts it into a ViewModel map under its
 * fully qualified class name, and KeyModule adds that same name to a set of keys. The two strings
 * must stay identical for the map entry and its key to match.
 */
package com.tornevia.android.recipebox.shoppinglist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShoppinglistViewModel_HiltModules {
  /**
   * Private constructor stops instantiation; the class only groups the two nested modules.
   */
  private ShoppinglistViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.shoppinglist.ShoppinglistViewModel")
    public abstract ViewModel binds(ShoppinglistViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.shoppinglist.ShoppinglistViewModel";
    }
  }
}
