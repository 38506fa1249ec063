/*
 * Declares one method that takes a CookModeDialog to inject into.
 */
package com.tornevia.android.recipebox.cookmode;

public interface CookModeDialog_GeneratedInjector {
  void injectCookModeDialog(CookModeDialog cookModeDialog);
}
