/*
 * Registers CopyShoppinglistViewModel with Dagger in two parts. BindsModule adds the injected
 * instance to a String-keyed map of ViewModel under the class's fully qualified name, and
 * KeyModule adds that same name to a set of strings. Both literals must match exactly, or the key
 * would not point at the bound view model.
 */
package com.tornevia.android.recipebox.copyshoppinglist.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CopyShoppinglistViewModel_HiltModules {
  private CopyShoppinglistViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.copyshoppinglist.presentation.CopyShoppinglistViewModel")
    public abstract ViewModel binds(CopyShoppinglistViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.copyshoppinglist.presentation.CopyShoppinglistViewModel";
    }
  }
}
