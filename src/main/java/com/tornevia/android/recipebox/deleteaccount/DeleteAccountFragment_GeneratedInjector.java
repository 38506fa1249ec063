/*
 * Declares the single method that injects dependencies into a DeleteAccountFragment instance.
 */
package com.tornevia.android.recipebox.deleteaccount;

public interface DeleteAccountFragment_GeneratedInjector {
  void injectDeleteAccountFragment(DeleteAccountFragment deleteAccountFragment);
}
