package com.tornevia.android.recipebox.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

import java.util.Calendar
import java.util.Date

/**
 * When a Kotlin call omits created, it takes the time the object is built.
 */
@Entity(tableName = "shopping_list_items")
data class ShoppingListItem(
    @PrimaryKey(autoGenerate = true)
    val itemId: Long,
    val id: Long,
    @SerializedName("list_id") val listId: Long,
    var name: String,
    @ColumnInfo(name = "value")
    var quantity: String,
    var unit: String,
    var description: String,
    var category: String,
    @ColumnInfo(name = "isChecked")
    var checked: Boolean,
    @SerializedName("recipe_id") val recipeId: Long,
    @SerializedName("recipe_name") val recipeName: String,
    val created: Date = Calendar.getInstance().time,
)
