/*
 * Maps an index to a key by applying key to items[index].
 */
package com.tornevia.android.recipebox.store

private class ItemKeyLookup(private val key: (Any?) -> Any?, private val items: List<*>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
