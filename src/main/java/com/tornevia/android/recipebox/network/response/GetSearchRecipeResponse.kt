/*
 * Holds one page of recipe search results; the list is nullable, so callers must allow for it.
 */
package com.tornevia.android.recipebox.network.response

import com.tornevia.android.recipebox.data.model.Recipe

data class GetSearchRecipeResponse(
    val list: List<Recipe>?,
    val paging: PagingInfo
) {
}
