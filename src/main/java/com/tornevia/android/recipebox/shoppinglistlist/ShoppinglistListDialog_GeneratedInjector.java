/*
 * Declares one method that takes a ShoppinglistListDialog instance for injection.
 */
package com.tornevia.android.recipebox.shoppinglistlist;

public interface ShoppinglistListDialog_GeneratedInjector {
  void injectShoppinglistListDialog(ShoppinglistListDialog shoppinglistListDialog);
}
