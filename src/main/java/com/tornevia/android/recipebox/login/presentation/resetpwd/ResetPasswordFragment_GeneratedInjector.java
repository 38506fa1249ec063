/*
 * Declares the injection entry point that fills a ResetPasswordFragment's dependencies.
 */
package com.tornevia.android.recipebox.login.presentation.resetpwd;

public interface ResetPasswordFragment_GeneratedInjector {
  void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment);
}
