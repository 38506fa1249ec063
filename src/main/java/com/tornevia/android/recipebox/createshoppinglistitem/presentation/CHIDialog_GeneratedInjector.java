/*
 * Declares the hook that injects dependencies into a given CHIDialog.
 */
package com.tornevia.android.recipebox.createshoppinglistitem.presentation;

public interface CHIDialog_GeneratedInjector {
  void injectCHIDialog(CHIDialog cHIDialog);
}
