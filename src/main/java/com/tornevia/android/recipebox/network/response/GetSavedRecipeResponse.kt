/*
 * Holds one page of saved recipes; the list is nullable, so callers must allow for it.
 */
package com.tornevia.android.recipebox.network.response

import com.tornevia.android.recipebox.data.model.SavedRecipe

data class GetSavedRecipeResponse(
    val list: List<SavedRecipe>?,
    val paging: PagingInfo
) {
}
