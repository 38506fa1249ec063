/*
 * Holds one page of topic recipes; the list is nullable, so callers must allow for it.
 */
package com.tornevia.android.recipebox.network.response

import com.tornevia.android.recipebox.data.model.TopicRecipe

data class GetTopicRecipeResponse(
    val list: List<TopicRecipe>?,
    val paging: PagingInfo
) {
}
