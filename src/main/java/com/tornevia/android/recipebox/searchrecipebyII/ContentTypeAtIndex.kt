package com.tornevia.android.recipebox.searchrecipebyII

/**
 * Calls the contentType lambda with the item at the given index of the list.
 */
class ContentTypeAtIndex<T>(
    private val contentType: (item: T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {
    /**
     * A null from contentType is returned as is, not replaced.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
