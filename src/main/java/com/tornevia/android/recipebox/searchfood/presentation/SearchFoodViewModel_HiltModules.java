/*
 * Registers SearchFoodViewModel with Hilt in two parts. BindsModule puts the instance into a map
 * of ViewModel keyed by the class's fully qualified name. KeyModule adds that same name to a set
 * of strings.
 */
package com.tornevia.android.recipebox.searchfood.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchFoodViewModel_HiltModules {
  private SearchFoodViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.searchfood.presentation.SearchFoodViewModel")
    public abstract ViewModel binds(SearchFoodViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string is the same as the StringKey on binds, so the set entry and the map key name
      // the same view model.
      return "com.tornevia.android.recipebox.searchfood.presentation.SearchFoodViewModel";
    }
  }
}
