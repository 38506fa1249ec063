package com.tornevia.android.recipebox.mealplanitemselector

// Maps a list index to the key of the item at that index.
class ItemsKeyLookup(
    private val key: (item: Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    /**
     * The index must lie within items, or the list lookup throws.
     */
    override fun invoke(index: Int): Any {
        return key(this.items[index])
    }
}
