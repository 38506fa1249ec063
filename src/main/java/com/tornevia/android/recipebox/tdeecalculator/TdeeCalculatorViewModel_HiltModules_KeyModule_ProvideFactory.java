/*
 * Provides the TdeeCalculatorViewModel key string from KeyModule.provide and rejects a null result
 * through Preconditions.checkNotNullFromProvides. The factory holds no state, so create returns
 * one shared instance kept in InstanceHolder.
 */
package com.tornevia.android.recipebox.tdeecalculator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TdeeCalculatorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TdeeCalculatorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TdeeCalculatorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class delays building the single instance until create first touches it.
   */
  private static final class InstanceHolder {
    private static final TdeeCalculatorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TdeeCalculatorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
