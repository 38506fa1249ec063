/*
 * Turns a list index into an item key by applying key to the tab at that index.
 */
package com.tornevia.android.recipebox.pantry

class HeaderTabRowsItemKey(
    private val key: (PantryHeaderTab) -> Any,
    private val items: List<PantryHeaderTab>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
