/*
 * Request body that sends its ids as a single string, not a list.
 */
package com.tornevia.android.recipebox.network.request

data class IdsRequest(
    val ids: String
)
