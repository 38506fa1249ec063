/*
 * Registers StoreViewModel with Hilt: BindsModule places it in the ViewModel map under its fully
 * qualified class name, and KeyModule adds that same string to a set of keys.
 */
package com.tornevia.android.recipebox.store;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StoreViewModel_HiltModules {
  private StoreViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("cast")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the string KeyModule.provide returns, or the two registrations would
     * name different entries.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.store.StoreViewModel")
    public abstract ViewModel binds(StoreViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings("cast")
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.store.StoreViewModel";
    }
  }
}
