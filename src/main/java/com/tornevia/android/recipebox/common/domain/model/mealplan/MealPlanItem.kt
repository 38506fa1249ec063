/*
 * Holds one stored meal-plan entry for a date, with the item's display name and avatar, amount,
 * integer nutrient values, meal tag and creation time.
 */
package com.tornevia.android.recipebox.common.domain.model.mealplan

import java.time.LocalDate
import java.time.LocalDateTime

data class MealPlanItem(
    val id: Long,
    val uid: Long,
    val dateAt: LocalDate,
    val itemId: Long,
    val itemAvatar: String,
    val itemName: String,
    val itemType: MealPlanItemType,
    val quantity: Double,
    val unit: String,
    val energy: Int,
    val fat: Int,
    val protein: Int,
    val carb: Int,
    val tag: MealPlanTag,
    val created: LocalDateTime
)
