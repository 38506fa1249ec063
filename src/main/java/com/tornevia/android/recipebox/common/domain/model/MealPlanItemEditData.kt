/*
 * Holds the editable fields of one meal plan entry, and its defaults describe a recipe entry of
 * quantity 1 tagged as breakfast.
 */
package com.tornevia.android.recipebox.common.domain.model

data class MealPlanItemEditData(
    val id: Long=0L,
    val storeId: Long=0L,
    val itemId: Long=0L,
    val itemType: MealPlanItemType= MealPlanItemType.RECIPE,
    val itemCover: String = "",
    val itemName: String="",
    val rating:Float=0f,
    val remark: String = "",
    val price:Double=0.0,
    val quantity:Double=1.0,
    val unit:String="份",
    val tag: MealPlanTag = MealPlanTag.BREAKFAST,
)
