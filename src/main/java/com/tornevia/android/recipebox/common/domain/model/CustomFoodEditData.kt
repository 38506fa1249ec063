/*
 * Holds the editable fields of a custom food, with defaults (zero ids, empty strings, lunch tag,
 * no date) for a blank form.
 */
package com.tornevia.android.recipebox.common.domain.model

import java.time.LocalDate

data class CustomFoodEditData(
    val id:Long = 0,
    val storeId:Long = 0,
    val storeName:String = "",
    val cover:String = "",
    val name:String = "",
    val price:Double = 0.0,
    val remark:String = "",
    val tags:List<String> = emptyList(),
    val mealPlanDateAt:LocalDate? = null,
    val mealPlanTag:MealPlanTag = MealPlanTag.LUNCH
)
