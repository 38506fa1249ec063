/*
 * Declares one method that takes a ShoppinglistItemEditorDialog instance for injection.
 */
package com.tornevia.android.recipebox.shoppinglistitemeditor;

public interface ShoppinglistItemEditorDialog_GeneratedInjector {
  void injectShoppinglistItemEditorDialog(
      ShoppinglistItemEditorDialog shoppinglistItemEditorDialog);
}
