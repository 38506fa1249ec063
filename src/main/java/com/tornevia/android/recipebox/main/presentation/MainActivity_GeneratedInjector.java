/*
 * Declares the hook through which dependencies are injected into a MainActivity.
 */
package com.tornevia.android.recipebox.main.presentation;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
