/*
 * Declares the method Dagger uses to inject a TdeeCalculatorFragment's dependencies.
 */
package com.tornevia.android.recipebox.tdee.presentation;

public interface TdeeCalculatorFragment_GeneratedInjector {
  void injectTdeeCalculatorFragment(TdeeCalculatorFragment tdeeCalculatorFragment);
}
