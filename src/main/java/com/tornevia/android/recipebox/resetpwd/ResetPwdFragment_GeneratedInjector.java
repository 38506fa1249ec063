/*
 * Declares the hook through which a component injects a ResetPwdFragment's dependencies.
 */
package com.tornevia.android.recipebox.resetpwd;

public interface ResetPwdFragment_GeneratedInjector {
  void injectResetPwdFragment(ResetPwdFragment resetPwdFragment);
}
