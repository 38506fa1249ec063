/*
 * Declares the single method through which a DailyStatisticNutrientEditor instance receives its
 * injected dependencies.
 */
package com.tornevia.android.recipebox.dailystatisticeditor.presentation;

public interface DailyStatisticNutrientEditor_GeneratedInjector {
  void injectDailyStatisticNutrientEditor(DailyStatisticNutrientEditor dailyStatisticNutrientEditor);
}
