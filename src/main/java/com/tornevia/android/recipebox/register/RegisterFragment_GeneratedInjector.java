/*
 * Declares the hook through which a component injects a RegisterFragment's dependencies.
 */
package com.tornevia.android.recipebox.register;

public interface RegisterFragment_GeneratedInjector {
  void injectRegisterFragment(RegisterFragment registerFragment);
}
