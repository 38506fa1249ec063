/*
 * Header row of the shoppinglist table; CachedShoppinglistWithItems joins its items by listId.
 */
package com.tornevia.android.recipebox.common.data.cache.model.older

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "shoppinglist")
data class CachedShoppinglist(
    @PrimaryKey
    val id: Long,
    val uid: Long,
    val name: String,
    val created: String,
)
