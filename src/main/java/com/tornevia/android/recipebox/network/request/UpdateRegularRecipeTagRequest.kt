/*
 * Pairs an id with a tag; tag stays mutable after construction.
 */
package com.tornevia.android.recipebox.network.request

data class UpdateRegularRecipeTagRequest(
    val id: Long,
    var tag: String,
)
