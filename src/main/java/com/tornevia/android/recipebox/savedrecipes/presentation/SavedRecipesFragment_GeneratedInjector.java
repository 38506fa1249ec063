/*
 * Declares the single method a Dagger component uses to inject a SavedRecipesFragment.
 */
package com.tornevia.android.recipebox.savedrecipes.presentation;

public interface SavedRecipesFragment_GeneratedInjector {
    void injectSavedRecipesFragment(SavedRecipesFragment savedRecipesFragment);

}
