/*
 * Holds one page of food search results; the list is nullable, so callers must allow for it.
 */
package com.tornevia.android.recipebox.network.response

import com.tornevia.android.recipebox.data.model.Food

data class GetSearchFoodResponse(
    val list: List<Food>?,
    val paging: PagingInfo
) {
}
