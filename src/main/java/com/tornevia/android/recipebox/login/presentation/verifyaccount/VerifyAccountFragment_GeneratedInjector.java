/*
 * Declares the hook through which dependencies are injected into a VerifyAccountFragment.
 */
package com.tornevia.android.recipebox.login.presentation.verifyaccount;

public interface VerifyAccountFragment_GeneratedInjector {
  void injectVerifyAccountFragment(VerifyAccountFragment verifyAccountFragment);
}
