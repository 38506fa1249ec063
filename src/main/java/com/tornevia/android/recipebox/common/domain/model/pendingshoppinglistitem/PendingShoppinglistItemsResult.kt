package com.tornevia.android.recipebox.common.domain.model.pendingshoppinglistitem

/**
 * Valid entries are grouped into per-recipe sections, while invalid ones stay a flat item list.
 */
data class PendingShoppinglistItemsResult(
    val id :Long, //shoppinglist id
    val name :String, //shoppinglist name
    val valid :List<PendingShoppinglistItemSection>, //pending matched the shoppinglist id
    val invalid :List<PendingShoppinglistItem>, //pending didn't match shoppinglist id
)
