/*
 * Declares the one method that supplies dependencies to a SettingsFragment.
 */
package com.tornevia.android.recipebox.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
