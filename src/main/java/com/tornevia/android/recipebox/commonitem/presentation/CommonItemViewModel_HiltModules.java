/*
 * Registers CommonItemViewModel with Dagger in two parts. BindsModule puts the injected instance
 * into a String-keyed map of ViewModel under the class's fully qualified name, and KeyModule adds
 * that same name to a set of strings. Both strings must stay identical, or the key and the map
 * entry no longer match.
 */
package com.tornevia.android.recipebox.commonitem.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommonItemViewModel_HiltModules {
  private CommonItemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.commonitem.presentation.CommonItemViewModel")
    public abstract ViewModel binds(CommonItemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.commonitem.presentation.CommonItemViewModel";
    }
  }
}
