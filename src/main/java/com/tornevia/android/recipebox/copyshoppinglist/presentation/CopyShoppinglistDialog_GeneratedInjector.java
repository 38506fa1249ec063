/*
 * Declares the single method through which a CopyShoppinglistDialog instance receives its injected
 * dependencies.
 */
package com.tornevia.android.recipebox.copyshoppinglist.presentation;

public interface CopyShoppinglistDialog_GeneratedInjector {
  void injectCopyShoppinglistDialog(CopyShoppinglistDialog copyShoppinglistDialog);
}
