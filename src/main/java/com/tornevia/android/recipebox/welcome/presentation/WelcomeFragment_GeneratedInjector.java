/*
 * Declares the single method used to inject a WelcomeFragment's dependencies.
 */
package com.tornevia.android.recipebox.welcome.presentation;

public interface WelcomeFragment_GeneratedInjector {
  void injectWelcomeFragment(WelcomeFragment welcomeFragment);
}
