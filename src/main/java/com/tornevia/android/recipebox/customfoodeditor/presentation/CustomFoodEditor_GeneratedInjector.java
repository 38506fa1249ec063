/*
 * Declares the hook that injects dependencies into a given CustomFoodEditor.
 */
package com.tornevia.android.recipebox.customfoodeditor.presentation;

public interface CustomFoodEditor_GeneratedInjector {
  void injectCustomFoodEditor(CustomFoodEditor customFoodEditor);
}
