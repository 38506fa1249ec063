/*
 * Declares the one method through which a CategoryListFragment receives its injected dependencies.
 */
package com.tornevia.android.recipebox.categorylist;

public interface CategoryListFragment_GeneratedInjector {
  void injectCategoryListFragment(CategoryListFragment categoryListFragment);
}
