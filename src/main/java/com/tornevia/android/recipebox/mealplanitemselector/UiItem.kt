/*
 * Immutable holder pairing an item id and store id with display strings; cookTime, price, remark,
 * storeName and logCount default to empty strings.
 */
package com.tornevia.android.recipebox.mealplanitemselector

data class UiItem(
    val id: Long,
    val storeId: Long,
    val cover: String,
    val title: String,
    val cookTime: String = "",
    val price: String = "",
    val remark: String = "",
    val storeName: String = "",
    val logCount: String = "",
)
