/*
 * Forwards the new page index unchanged to the view model as a ScreenPageChange event.
 */
package com.tornevia.android.recipebox.recipehome

internal class ScreenPageChangeHandler(private val fragment: RecipeHomeFragment) :
    (Int) -> Unit {
    override fun invoke(page: Int) =
        fragment.vm.handleEvent(RecipeHomeEvent.ScreenPageChange(page))
}
