/*
 * Declares the method Dagger calls to inject fields into a ShoppinglistsDialog.
 */
package com.tornevia.android.recipebox.shoppinglistlists.presentation;

public interface ShoppinglistsDialog_GeneratedInjector {
  void injectShoppinglistsDialog(ShoppinglistsDialog shoppinglistsDialog);
}
