/*
 * Declares the hook Dagger calls to fill TagCustomFoodFragment's injected members.
 */
package com.tornevia.android.recipebox.tagcustomfood;

public interface TagCustomFoodFragment_GeneratedInjector {
  void injectTagCustomFoodFragment(TagCustomFoodFragment tagCustomFoodFragment);
}
