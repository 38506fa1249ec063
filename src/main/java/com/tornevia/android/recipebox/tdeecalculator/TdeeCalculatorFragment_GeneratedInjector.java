/*
 * Declares the hook through which a component injects fields into a TdeeCalculatorFragment.
 */
package com.tornevia.android.recipebox.tdeecalculator;

public interface TdeeCalculatorFragment_GeneratedInjector {
  void injectTdeeCalculatorFragment(TdeeCalculatorFragment tdeeCalculatorFragment);
}
