/*
 * Declares a single hook for injecting dependencies into a TagStoreFragment instance.
 */
package com.tornevia.android.recipebox.tagstore;

public interface TagStoreFragment_GeneratedInjector {
  void injectTagStoreFragment(TagStoreFragment tagStoreFragment);
}
