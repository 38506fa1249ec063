/*
 * Declares the single method that injects dependencies into a LoginActivity.
 */
package com.tornevia.android.recipebox.login.presentation;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
