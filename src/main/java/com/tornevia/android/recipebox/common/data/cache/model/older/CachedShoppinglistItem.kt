/*
 * Converts a shopping list entry between the shoppinglist_item row and ShoppinglistItem; listId
 * ties each row to a CachedShoppinglist, and the creation time travels as text.
 */
package com.tornevia.android.recipebox.common.data.cache.model.older

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.tornevia.android.recipebox.common.domain.model.shoppinglist.ShoppinglistItem
import com.tornevia.android.recipebox.common.utils.DateTimeUtils
import java.time.LocalDateTime

/**
 * The checked property is stored in the column named bought, so raw queries must use that name;
 * quantity is free text, not a number.
 */
@Entity(tableName = "shoppinglist_item")
data class CachedShoppinglistItem(
    @PrimaryKey
    val id: Long,
    val listId: Long,
    val name: String,
    val quantity: String,
    val unit: String,
    val description: String,
    val category: String,
    @ColumnInfo(name = "bought")
    val checked: Boolean,
    val recipeId: Long,
    val recipeName: String,
    val created: String,
) {
    /**
     * If DateTimeUtils.parse returns null for the stored created text, created becomes
     * LocalDateTime.MIN.
     */
    fun toDomain() = ShoppinglistItem(
        id = id,
        listId = listId,
        name = name,
        quantity = quantity,
        unit = unit,
        description = description,
        category = category,
        checked = checked,
        recipeId = recipeId,
        recipeName = recipeName,
        created = DateTimeUtils.parse(created) ?: LocalDateTime.MIN
    )

    companion object {
        // Copies each field one to one; created is written with LocalDateTime.toString().
        fun fromDomain(domain: ShoppinglistItem) = CachedShoppinglistItem(
            id = domain.id,
            listId = domain.listId,
            name = domain.name,
            quantity = domain.quantity,
            unit = domain.unit,
            description = domain.description,
            category = domain.category,
            checked = domain.checked,
            recipeId = domain.recipeId,
            recipeName = domain.recipeName,
            created = domain.created.toString()
        )
    }
}
