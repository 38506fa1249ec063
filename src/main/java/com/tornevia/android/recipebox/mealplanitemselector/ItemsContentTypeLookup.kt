package com.tornevia.android.recipebox.mealplanitemselector

// Maps a list index to the content type of the item at that index.
class ItemsContentTypeLookup(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * The index must lie within items; the returned content type may be null.
     */
    override fun invoke(index: Int): Any? {
        return contentType(this.items[index])
    }
}
