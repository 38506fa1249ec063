/*
 * Function object that asks the fragment to open the navigation drawer.
 */
package com.tornevia.android.recipebox.recipehome

class RecipeHomeClickNavigation(private val fragment: RecipeHomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.onClickNavigation()
    }
}
