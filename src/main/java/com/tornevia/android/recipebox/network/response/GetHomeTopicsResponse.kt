/*
 * Holds one page of home topics; the list is nullable, so callers must allow for it.
 */
package com.tornevia.android.recipebox.network.response

import com.tornevia.android.recipebox.data.model.Topic

data class GetHomeTopicsResponse(
    val list: List<Topic>?,
    val paging: PagingInfo
) {
}
