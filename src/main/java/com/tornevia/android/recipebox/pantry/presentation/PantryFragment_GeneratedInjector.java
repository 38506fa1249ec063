/*
 * Entry point a Hilt component implements to inject a PantryFragment's members.
 */
package com.tornevia.android.recipebox.pantry.presentation;

public interface PantryFragment_GeneratedInjector {
  void injectPantryFragment(PantryFragment pantryFragment);
}
