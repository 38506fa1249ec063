/*
 * Pairs a dates string with a shopping list id sent as list_id.
 */
package com.tornevia.android.recipebox.network.request

import com.google.gson.annotations.SerializedName

data class WeekDatesAndShoppingListIdRequest(
    val dates: String,
    @SerializedName("list_id")
    val shoppingListId: Long
)
