/*
 * Request body with a name and days, here an Int rather than a string.
 */
package com.tornevia.android.recipebox.network.request

data class InsertRegularRequest(
    val name: String,
    val days: Int
)
