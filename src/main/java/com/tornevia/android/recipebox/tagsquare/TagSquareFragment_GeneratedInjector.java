/*
 * Declares the hook Dagger calls to fill TagSquareFragment's injected members.
 */
package com.tornevia.android.recipebox.tagsquare;

public interface TagSquareFragment_GeneratedInjector {
  void injectTagSquareFragment(TagSquareFragment tagSquareFragment);
}
