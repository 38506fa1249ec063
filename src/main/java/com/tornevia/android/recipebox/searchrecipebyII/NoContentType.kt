/*
 * A content-type lambda that yields null for every item.
 */
package com.tornevia.android.recipebox.searchrecipebyII

private object NoContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
