/*
 * Contract a Hilt component implements to inject a CustomFoodEditorDialog instance.
 */
package com.tornevia.android.recipebox.customfoodeditor;

public interface CustomFoodEditorDialog_GeneratedInjector {
  void injectCustomFoodEditorDialog(CustomFoodEditorDialog customFoodEditorDialog);
}
