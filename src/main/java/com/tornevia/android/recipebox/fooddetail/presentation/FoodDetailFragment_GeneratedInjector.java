/*
 * Declares the method through which Dagger injects a FoodDetailFragment's dependencies.
 */
package com.tornevia.android.recipebox.fooddetail.presentation;

public interface FoodDetailFragment_GeneratedInjector {
  void injectFoodDetailFragment(FoodDetailFragment foodDetailFragment);
}
