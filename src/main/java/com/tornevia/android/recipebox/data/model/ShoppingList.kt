package com.tornevia.android.recipebox.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

import java.util.Calendar
import java.util.Date

/**
 * Gson skips isActive because it is transient, so it stays local state and never comes from the
 * JSON. A created default is the construction time.
 */
@Entity(tableName = "shopping_lists")
data class ShoppingList(
    @PrimaryKey(autoGenerate = true)
    val itemId: Long,
    val id: Long,
    val uid: Long,
    var name: String,
    @ColumnInfo(name = "isShareWithMembers")
    var sharing: Boolean,
    @ColumnInfo(name = "isDefaultActiveList")
    @SerializedName("is_default") var isDefault: Boolean,
    @ColumnInfo(name = "isActiveList")
    @Transient var isActive: Boolean,
    val created: Date = Calendar.getInstance().time,
    @ColumnInfo(name = "itemCount")
    @SerializedName("items_count") var itemsCount: Int = 0
)
