/*
 * Returns null whatever argument it receives.
 */
package com.tornevia.android.recipebox.pantry

object PantryItemsNullKey {
    operator fun invoke(index: Any?): Nothing? = null
}
