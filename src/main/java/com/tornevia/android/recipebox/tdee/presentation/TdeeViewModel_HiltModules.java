/*
 * Binds TdeeViewModel into Hilt's ViewModel map under its fully qualified class name, and
 * KeyModule adds that same name to a set of keys.
 */
package com.tornevia.android.recipebox.tdee.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TdeeViewModel_HiltModules {
  private TdeeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.tdee.presentation.TdeeViewModel")
    public abstract ViewModel binds(TdeeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a fixed literal that must stay identical to the StringKey on binds above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.tdee.presentation.TdeeViewModel";
    }
  }
}
