/*
 * Registers CollectionHomeViewModel with Hilt's ViewModel lookup: KeyModule adds the class name to
 * a string set, and BindsModule maps that same string to the view model as a ViewModel. The two
 * strings must stay identical so the key in the set matches its binding in the map.
 */
package com.tornevia.android.recipebox.collectionhome;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CollectionHomeViewModel_HiltModules {
  private CollectionHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.collectionhome.CollectionHomeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.collectionhome.CollectionHomeViewModel")
    public abstract ViewModel binds(CollectionHomeViewModel vm);
  }
}
