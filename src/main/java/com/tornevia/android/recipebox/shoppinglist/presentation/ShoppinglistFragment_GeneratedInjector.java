/*
 * Declares the single method a component uses to inject a ShoppinglistFragment.
 */
package com.tornevia.android.recipebox.shoppinglist.presentation;

public interface ShoppinglistFragment_GeneratedInjector {
  void injectShoppinglistFragment(ShoppinglistFragment shoppinglistFragment);
}
