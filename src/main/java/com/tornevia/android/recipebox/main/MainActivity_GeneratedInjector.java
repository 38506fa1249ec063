/*
 * Declares the method through which Hilt injects dependencies into a MainActivity.
 */
package com.tornevia.android.recipebox.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
