/*
 * Declares the hook that injects dependencies into a given CreateShoppinglistDialog.
 */
package com.tornevia.android.recipebox.createshoppinglist.presentation;

public interface CreateShoppinglistDialog_GeneratedInjector {
  void injectCreateShoppinglistDialog(CreateShoppinglistDialog createShoppinglistDialog);
}
