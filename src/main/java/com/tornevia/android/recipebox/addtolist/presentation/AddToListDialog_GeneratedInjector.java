/*
 * Declares the one method through which an AddToListDialog receives its injected dependencies.
 */
package com.tornevia.android.recipebox.addtolist.presentation;

public interface AddToListDialog_GeneratedInjector {
  void injectAddToListDialog(AddToListDialog addToListDialog);
}
