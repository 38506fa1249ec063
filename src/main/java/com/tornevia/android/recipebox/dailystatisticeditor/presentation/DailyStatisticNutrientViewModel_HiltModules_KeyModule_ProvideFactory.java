/*
 * Supplies the nutrient view model's key string from KeyModule as a Dagger Factory. create hands
 * back one shared instance from the nested InstanceHolder, created lazily by the JVM on first use.
 * provide passes KeyModule.provide through Preconditions.checkNotNullFromProvides, so a null key
 * fails at provision time.
 */
package com.tornevia.android.recipebox.dailystatisticeditor.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DailyStatisticNutrientViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DailyStatisticNutrientViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DailyStatisticNutrientViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DailyStatisticNutrientViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DailyStatisticNutrientViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
