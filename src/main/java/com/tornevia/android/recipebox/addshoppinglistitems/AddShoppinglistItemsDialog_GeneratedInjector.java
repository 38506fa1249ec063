/*
 * Declares the one method that injects dependencies into an AddShoppinglistItemsDialog.
 */
package com.tornevia.android.recipebox.addshoppinglistitems;

public interface AddShoppinglistItemsDialog_GeneratedInjector {
  void injectAddShoppinglistItemsDialog(AddShoppinglistItemsDialog addShoppinglistItemsDialog);
}
