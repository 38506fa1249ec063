/*
 * Registers AddToShoppinglistViewModel with Hilt's view-model lookup in two parts. KeyModule adds
 * the class name to a set of strings, and BindsModule puts the view model into a ViewModel map
 * under that same name.
 */
package com.tornevia.android.recipebox.addtoshoppinglist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddToShoppinglistViewModel_HiltModules {
  private AddToShoppinglistViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.addtoshoppinglist.AddToShoppinglistViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey must equal the string KeyModule returns, or the key set and the map would
     * name different entries for this view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.addtoshoppinglist.AddToShoppinglistViewModel")
    public abstract ViewModel binds(AddToShoppinglistViewModel vm);
  }
}
