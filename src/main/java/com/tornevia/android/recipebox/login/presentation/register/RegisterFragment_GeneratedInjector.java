/*
 * Declares the injection entry point that fills a RegisterFragment's dependencies.
 */
package com.tornevia.android.recipebox.login.presentation.register;

public interface RegisterFragment_GeneratedInjector {
  void injectRegisterFragment(RegisterFragment registerFragment);
}
