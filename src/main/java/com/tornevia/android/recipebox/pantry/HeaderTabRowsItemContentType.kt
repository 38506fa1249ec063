/*
 * Turns a list index into a content type by applying contentType to the tab at that index.
 */
package com.tornevia.android.recipebox.pantry

class HeaderTabRowsItemContentType(
    private val contentType: (PantryHeaderTab) -> Any,
    private val items: List<PantryHeaderTab>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return contentType(items[index])
    }
}
