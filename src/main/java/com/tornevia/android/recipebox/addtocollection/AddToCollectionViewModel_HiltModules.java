/*
 * Registers AddToCollectionViewModel with Hilt under its fully qualified class name. Two modules
 * do this, and both use the same literal key string.
 */
package com.tornevia.android.recipebox.addtocollection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddToCollectionViewModel_HiltModules {
  private AddToCollectionViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into a ViewModel map under this key. It matches the string
     * KeyModule.provide returns, so a change to one needs the same change to the other.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.addtocollection.AddToCollectionViewModel")
    public abstract ViewModel binds(AddToCollectionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class-name string to a set of strings.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.addtocollection.AddToCollectionViewModel";
    }
  }
}
