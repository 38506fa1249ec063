/*
 * Registers TdeeCalculatorViewModel with Dagger multibindings. BindsModule puts it into a
 * ViewModel map under its fully qualified class name, and KeyModule adds the same name to a string
 * set, so both entries must keep identical key text.
 */
package com.tornevia.android.recipebox.tdeecalculator;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TdeeCalculatorViewModel_HiltModules {
  /**
   * Private constructor; the outer class only groups the two modules.
   */
  private TdeeCalculatorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.tdeecalculator.TdeeCalculatorViewModel")
    public abstract ViewModel binds(TdeeCalculatorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "com.tornevia.android.recipebox.tdeecalculator.TdeeCalculatorViewModel";
    }
  }
}
