package com.tornevia.android.recipebox.data.model

import com.google.gson.annotations.SerializedName

import java.util.Calendar
import java.util.Date

/**
 * Gson skips isActive because it is transient, so it stays local state and never comes from the
 * JSON. A created default is the construction time.
 */
data class ShoppingList(
    val itemId: Long,
    val id: Long,
    val uid: Long,
    var name: String,
    var sharing: Boolean,
    @SerializedName("is_default") var isDefault: Boolean,
    @Transient var isActive: Boolean,
    val created: Date = Calendar.getInstance().time,
    @SerializedName("items_count") var itemsCount: Int = 0
)
