/*
 * Registers CollectionRenameViewModel with the ViewModel multibindings. BindsModule adds it to a
 * map of ViewModel bindings, keyed by its fully qualified class name. KeyModule contributes that
 * same name to a set of strings. Both literals must match exactly, or the key in the set no longer
 * points at a map entry.
 */
package com.tornevia.android.recipebox.collectionrename.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CollectionRenameViewModel_HiltModules {
  private CollectionRenameViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.collectionrename.presentation.CollectionRenameViewModel")
    public abstract ViewModel binds(CollectionRenameViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.collectionrename.presentation.CollectionRenameViewModel";
    }
  }
}
