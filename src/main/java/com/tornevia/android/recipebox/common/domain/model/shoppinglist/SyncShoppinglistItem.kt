/*
 * Pairs an item id with one SyncShoppinglistItemType value.
 */
package com.tornevia.android.recipebox.common.domain.model.shoppinglist

data class SyncShoppinglistItem (
    val id: Long, val type: SyncShoppinglistItemType,
)
