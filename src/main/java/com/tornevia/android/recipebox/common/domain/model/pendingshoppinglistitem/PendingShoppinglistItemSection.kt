package com.tornevia.android.recipebox.common.domain.model.pendingshoppinglistitem

/**
 * count is mutable and part of equality, so an updated section no longer equals its earlier copy.
 */
data class PendingShoppinglistItemSection(
    val id :Int, //recipe id
    val name :String, //recipe name
    var count :Int, //selected count of matched pending
    val servings :Int, //desired servings
    val items :List<PendingShoppinglistItem>,
)
