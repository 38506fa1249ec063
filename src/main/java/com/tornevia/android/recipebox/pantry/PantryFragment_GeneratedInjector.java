/*
 * Declares the hook a Dagger component implements to fill a PantryFragment's fields.
 */
package com.tornevia.android.recipebox.pantry;

public interface PantryFragment_GeneratedInjector {
  void injectPantryFragment(PantryFragment pantryFragment);
}
