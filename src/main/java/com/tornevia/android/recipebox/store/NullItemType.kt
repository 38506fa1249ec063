/*
 * A function that ignores its argument and always returns null.
 */
package com.tornevia.android.recipebox.store

private val NullItemType: (Any?) -> Nothing? = { null }
