/*
 * Declares the method through which dependencies are injected into a CheckedPageDialog.
 */
package com.tornevia.android.recipebox.mealplanitemselector;

public interface CheckedPageDialog_GeneratedInjector {
  void injectCheckedPageDialog(CheckedPageDialog checkedPageDialog);
}
