/*
 * Declares the method through which Hilt injects dependencies into a LoginFragment.
 */
package com.tornevia.android.recipebox.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
