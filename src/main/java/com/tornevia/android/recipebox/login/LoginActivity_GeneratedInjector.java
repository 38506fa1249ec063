/*
 * Declares the method through which Hilt injects dependencies into a LoginActivity.
 */
package com.tornevia.android.recipebox.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
