/*
 * Declares one method that injects dependencies into an ImportLinkFragment.
 */
package com.tornevia.android.recipebox.importlink;

public interface ImportLinkFragment_GeneratedInjector {
  void injectImportLinkFragment(ImportLinkFragment importLinkFragment);
}
