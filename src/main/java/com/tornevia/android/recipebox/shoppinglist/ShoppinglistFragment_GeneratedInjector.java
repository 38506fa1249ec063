/*
 * Declares the method a Dagger component implements to inject members into a ShoppinglistFragment.
 */
package com.tornevia.android.recipebox.shoppinglist;

public interface ShoppinglistFragment_GeneratedInjector {
  void injectShoppinglistFragment(ShoppinglistFragment shoppinglistFragment);
}
