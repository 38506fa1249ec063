/*
 * Contract an injection component implements to fill an existing StoreFoodSelectorDialog's
 * injected members.
 */
package com.tornevia.android.recipebox.storefoodselector;

public interface StoreFoodSelectorDialog_GeneratedInjector {
  void injectStoreFoodSelectorDialog(StoreFoodSelectorDialog storeFoodSelectorDialog);
}
