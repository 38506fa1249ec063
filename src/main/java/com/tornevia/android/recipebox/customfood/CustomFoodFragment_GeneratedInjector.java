/*
 * A one-method interface that receives a CustomFoodFragment for dependency injection.
 */
package com.tornevia.android.recipebox.customfood;

public interface CustomFoodFragment_GeneratedInjector {
  void injectCustomFoodFragment(CustomFoodFragment customFoodFragment);
}
