/*
 * Declares the single method through which a DailyStatisticEnergyEditor instance receives its
 * injected dependencies.
 */
package com.tornevia.android.recipebox.dailystatisticeditor.presentation;

public interface DailyStatisticEnergyEditor_GeneratedInjector {
  void injectDailyStatisticEnergyEditor(DailyStatisticEnergyEditor dailyStatisticEnergyEditor);
}
