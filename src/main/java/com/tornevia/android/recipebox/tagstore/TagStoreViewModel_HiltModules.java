/*
 * Declares two Dagger modules that register TagStoreViewModel: BindsModule puts the instance into
 * a map of ViewModel keyed by its class name string, and KeyModule adds that same string to a set
 * of keys.
 */
package com.tornevia.android.recipebox.tagstore;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TagStoreViewModel_HiltModules {
  private TagStoreViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.tagstore.TagStoreViewModel")
    public abstract ViewModel binds(TagStoreViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey above exactly.
      return "com.tornevia.android.recipebox.tagstore.TagStoreViewModel";
    }
  }
}
