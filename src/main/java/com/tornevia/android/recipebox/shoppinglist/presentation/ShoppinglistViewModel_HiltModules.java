/*
 * Registers ShoppinglistViewModel under its fully qualified class name in two multibindings:
 * KeyModule contributes the name to a string set, and BindsModule maps that same name to the view
 * model typed as ViewModel. The two literals must match exactly for a lookup by key to succeed.
 */
package com.tornevia.android.recipebox.shoppinglist.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShoppinglistViewModel_HiltModules {
  private ShoppinglistViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.shoppinglist.presentation.ShoppinglistViewModel";
    }
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Never called; the abstract method only declares the binding from ShoppinglistViewModel to
     * ViewModel under the key.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.shoppinglist.presentation.ShoppinglistViewModel")
    public abstract ViewModel binds(ShoppinglistViewModel vm);
  }
}
