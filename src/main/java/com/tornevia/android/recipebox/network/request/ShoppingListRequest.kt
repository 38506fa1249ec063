/*
 * Gson writes isDefault as is_default and keeps the other property names as keys.
 */
package com.tornevia.android.recipebox.network.request

import com.google.gson.annotations.SerializedName

data class ShoppingListRequest(
    val id: Long,
    val name: String,
    @SerializedName("is_default")
    val isDefault: Boolean,
    val sharing: Boolean
)
