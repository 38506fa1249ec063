/*
 * Declares the single method through which a CommonItemFragment instance receives its injected
 * dependencies.
 */
package com.tornevia.android.recipebox.commonitem.presentation;

public interface CommonItemFragment_GeneratedInjector {
  void injectCommonItemFragment(CommonItemFragment commonItemFragment);
}
