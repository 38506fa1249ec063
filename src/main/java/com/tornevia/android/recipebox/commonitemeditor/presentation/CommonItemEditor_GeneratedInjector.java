/*
 * Declares the single method through which a CommonItemEditor instance receives its injected
 * dependencies.
 */
package com.tornevia.android.recipebox.commonitemeditor.presentation;

public interface CommonItemEditor_GeneratedInjector {
  void injectCommonItemEditor(CommonItemEditor commonItemEditor);
}
