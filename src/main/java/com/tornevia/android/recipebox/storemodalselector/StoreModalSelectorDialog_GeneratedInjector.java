/*
 * Contract an injection component implements to fill an existing StoreModalSelectorDialog's
 * injected members.
 */
package com.tornevia.android.recipebox.storemodalselector;

public interface StoreModalSelectorDialog_GeneratedInjector {
  void injectStoreModalSelectorDialog(StoreModalSelectorDialog storeModalSelectorDialog);
}
