/*
 * One dated meal plan entry: an item with its store, rating, price, quantity, unit and meal tag.
 */
package com.tornevia.android.recipebox.common.domain.model

import java.time.Instant
import java.time.LocalDate

data class MealPlanItem(
    val id: Long,
    val uid: Long,
    val dateAt: LocalDate,
    val itemId: Long,
    val itemCover: String,
    val itemName: String,
    val itemType: MealPlanItemType,
    val store:Store,
    val rating:Float,
    val remark:String,
    val price:Double,
    val quantity: Double = 1.0,
    val unit:String="",
    val tag: MealPlanTag,
    val created:Instant
) {
    /**
     * True when the store id is zero or negative, so an id of 0 counts as no store.
     */
    val noStore:Boolean
        get() = store.id <= 0
}
