/*
 * Builds a key by prefixing the tag, so "soup" gives "tag_soup".
 */
package com.tornevia.android.recipebox.store

private val TagKeyMapper: (String) -> Any = { "tag_$it" }
