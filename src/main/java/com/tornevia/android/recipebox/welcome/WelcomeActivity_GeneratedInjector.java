/*
 * Declares the hook through which a component injects fields into a WelcomeActivity.
 */
package com.tornevia.android.recipebox.welcome;

public interface WelcomeActivity_GeneratedInjector {
  void injectWelcomeActivity(WelcomeActivity welcomeActivity);
}
