/*
 * Declares the one method through which the shopping-list dialog receives its injected members.
 */
package com.tornevia.android.recipebox.addtoshoppinglist;

public interface AddToShoppinglistDialog_GeneratedInjector {
  void injectAddToShoppinglistDialog(AddToShoppinglistDialog addToShoppinglistDialog);
}
