/*
 * Converts one shopping list item between its Room row in table shoppinglist_items and the domain
 * ShoppinglistItem. Every field is copied one to one except created, which the row holds as text.
 */
package com.tornevia.android.recipebox.common.data.cache.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import com.tornevia.android.recipebox.common.domain.model.ShoppinglistItem
import com.tornevia.android.recipebox.common.utils.DateTimeUtils

@Entity(tableName = "shoppinglist_items")
data class CachedShoppinglistItem(
    @PrimaryKey
    val id: Long,
    @ColumnInfo(name = "list_id")
    val listId: Long,
    val name: String,
    val amount: String,
    val description: String,
    val category: String,
    @ColumnInfo(name = "is_checked")
    val checked: Boolean,
    val recipeId: Long,
    val recipeName: String,
    val created: String
) {
    /**
     * Copies the columns into a ShoppinglistItem and turns the stored created text back into an
     * instant through DateTimeUtils.parseInstantOrMin.
     */
    fun toDomain() = ShoppinglistItem(
        id = id,
        listId = listId,
        name = name,
        amount = amount,
        description = description,
        category = category,
        checked = checked,
        recipeId = recipeId,
        recipeName = recipeName,
        created = DateTimeUtils.parseInstantOrMin(created)
    )

    companion object {
        fun fromDomain(domainModel: ShoppinglistItem) = CachedShoppinglistItem(
            id = domainModel.id,
            listId = domainModel.listId,
            name = domainModel.name,
            amount = domainModel.amount,
            description = domainModel.description,
            category = domainModel.category,
            checked = domainModel.checked,
            recipeId = domainModel.recipeId,
            recipeName = domainModel.recipeName,
            created = domainModel.created.toString()
        )
    }
}
