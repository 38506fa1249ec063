/*
 * Contract a Hilt component implements to inject a CustomFoodSelectorDialog instance.
 */
package com.tornevia.android.recipebox.customfoodselector;

public interface CustomFoodSelectorDialog_GeneratedInjector {
  void injectCustomFoodSelectorDialog(CustomFoodSelectorDialog customFoodSelectorDialog);
}
