/*
 * Header and query parameter names for API requests.
 */
package com.tornevia.android.recipebox.common.data.api

object ApiParameters {
    const val AUTH_HEADER: String = "Authorization"
    /**
     * The trailing space lets a token be appended directly.
     */
    const val TOKEN_TYPE: String = "Bearer "
    const val PAGE = "page"
    const val LIMIT = "limit"
    const val SORT = "sort"
}
