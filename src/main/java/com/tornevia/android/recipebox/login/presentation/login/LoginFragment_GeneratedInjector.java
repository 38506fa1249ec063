/*
 * Declares the injection entry point that fills a LoginFragment's dependencies.
 */
package com.tornevia.android.recipebox.login.presentation.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
