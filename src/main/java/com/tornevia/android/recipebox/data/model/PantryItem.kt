package com.tornevia.android.recipebox.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Date

/**
 * A pantry row. itemId is the local row id and id the server's (0 until synced), as in
 * ShoppingListItem. purchase and created default to the time of construction; expires stays null
 * unless set.
 */
@Entity(tableName = "pantry")
data class PantryItem(
    @PrimaryKey(autoGenerate = true)
    val itemId: Long = 0,
    val id: Long,
    val uid: Long,
    var name: String,
    @ColumnInfo(name = "qty")
    var quantity: String = "",
    var unit: String = "",
    var description: String = "",
    var category: String = "",
    @SerializedName("recipe_id") val recipeId: Long = 0,
    @SerializedName("recipe_name") val recipeName: String = "",
    var purchase: Date = Calendar.getInstance().time,
    var expires: Date? = null,
    val created: Date = Calendar.getInstance().time
) {
    /**
     * True for an item not yet stored: the editor's blank item has no local row id (0), while a
     * stored row has one even before it is synced (id still 0).
     */
    fun isNew(): Boolean = itemId == 0L
}
