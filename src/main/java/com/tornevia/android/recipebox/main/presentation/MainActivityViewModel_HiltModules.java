/*
 * Registers MainActivityViewModel for Hilt: BindsModule adds it to a string-keyed map of ViewModel
 * bindings, and KeyModule contributes the same class name to a string set.
 */
package com.tornevia.android.recipebox.main.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainActivityViewModel_HiltModules {
  private MainActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.main.presentation.MainActivityViewModel")
    public abstract ViewModel binds(MainActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey above, so that both entries refer to the same view
      // model.
      return "com.tornevia.android.recipebox.main.presentation.MainActivityViewModel";
    }
  }
}
