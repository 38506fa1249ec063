/*
 * Declares the single method through which a CustomFoodsFragment instance receives its injected
 * dependencies.
 */
package com.tornevia.android.recipebox.customfoods.presentation;

public interface CustomFoodsFragment_GeneratedInjector {
  void injectCustomFoodsFragment(CustomFoodsFragment customFoodsFragment);
}
