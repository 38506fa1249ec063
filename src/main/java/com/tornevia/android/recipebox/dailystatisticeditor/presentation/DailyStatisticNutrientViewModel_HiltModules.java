/*
 * Registers DailyStatisticNutrientViewModel with Hilt through two Dagger modules. BindsModule
 * places the view model into a ViewModel map under its fully qualified class name, and KeyModule
 * adds that identical name to a set of strings. Both string literals must change together whenever
 * the class is renamed or moved.
 */
package com.tornevia.android.recipebox.dailystatisticeditor.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DailyStatisticNutrientViewModel_HiltModules {
  private DailyStatisticNutrientViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.dailystatisticeditor.presentation.DailyStatisticNutrientViewModel")
    public abstract ViewModel binds(
        DailyStatisticNutrientViewModel dailyStatisticNutrientViewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.dailystatisticeditor.presentation.DailyStatisticNutrientViewModel";
    }
  }
}
