package com.tornevia.android.recipebox.searchrecipebyII

/**
 * Calls the key lambda with the item at the given index of the list.
 */
class KeyAtIndex<T>(
    private val key: (item: T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    /**
     * Throws IndexOutOfBoundsException when index is outside the items list.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
