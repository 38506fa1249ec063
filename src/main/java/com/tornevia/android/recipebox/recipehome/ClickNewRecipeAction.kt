/*
 * Invoking this passes the stored id to the event's callback; the event must be ClickNewRecipe or
 * the cast throws.
 */
package com.tornevia.android.recipebox.recipehome

internal class ClickNewRecipeAction(
    private val event: RecipeHomeEvent,
    private val id: Long
) :
    () -> Unit {
    override fun invoke() {
        (event as RecipeHomeEvent.ClickNewRecipe).callback.invoke(id)
    }
}
