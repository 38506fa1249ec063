/*
 * Declares the entry point the dependency graph uses to inject an ItemEditor's fields.
 */
package com.tornevia.android.recipebox.shoppinglistitemeditor.presentation;

public interface ItemEditor_GeneratedInjector {
  void injectItemEditor(ItemEditor itemEditor);
}
