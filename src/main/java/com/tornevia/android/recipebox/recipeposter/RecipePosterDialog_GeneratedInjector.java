/*
 * Lets the dependency graph supply injected members to an existing RecipePosterDialog instance.
 */
package com.tornevia.android.recipebox.recipeposter;

public interface RecipePosterDialog_GeneratedInjector {
  void injectRecipePosterDialog(RecipePosterDialog recipePosterDialog);
}
