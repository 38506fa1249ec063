/*
 * Request body that sends its dates as a single string field named dates.
 */
package com.tornevia.android.recipebox.network.request

data class DatesRequest(
    val dates: String
)
