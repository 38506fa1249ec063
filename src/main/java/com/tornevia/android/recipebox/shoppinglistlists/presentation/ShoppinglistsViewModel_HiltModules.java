/*
 * Registers ShoppinglistsViewModel with Hilt. BindsModule puts it into a ViewModel map keyed by
 * its fully qualified class name, and KeyModule adds that same name to a set of strings.
 */
package com.tornevia.android.recipebox.shoppinglistlists.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShoppinglistsViewModel_HiltModules {
  private ShoppinglistsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key here and the literal returned by KeyModule.provide must match exactly, or a
     * lookup by that key will not reach this view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.shoppinglistlists.presentation.ShoppinglistsViewModel")
    public abstract ViewModel binds(ShoppinglistsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.shoppinglistlists.presentation.ShoppinglistsViewModel";
    }
  }
}
