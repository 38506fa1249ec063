/*
 * Converts a meal plan entry between the meal_plan_item row and MealPlanItem. On the way in, dates
 * become text, the item type becomes its Int code and the meal becomes its name. On the way out,
 * each is rebuilt through DateTimeUtils, MealPlanItemType.build and MealPlanTag.build.
 */
package com.tornevia.android.recipebox.common.data.cache.model.older

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItem
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItemType
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanTag
import com.tornevia.android.recipebox.common.utils.DateTimeUtils
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * The meal (tag) is kept by its name, which MealPlanTag.build reads back.
 */
@Entity(tableName = "meal_plan_item")
data class CachedMealPlanItem(
    @PrimaryKey
    val id: Long,
    val uid: Long,
    val dateAt: String,
    val itemId: Long,
    val itemAvatar: String,
    val itemName: String,
    val itemType: Int,
    val quantity: Double,
    val unit: String,
    val energy: Int,
    val fat: Int,
    val protein: Int,
    val carb: Int,
    val mealName: String,
    val created: String,
) {
    /**
     * Unreadable text falls back to a minimum value instead of failing: dateAt through the
     * LocalDate.MIN argument to parseLocalDateOr, and created through the elvis to
     * LocalDateTime.MIN.
     */
    fun toDomain() = MealPlanItem(
        id = id,
        uid = uid,
        dateAt = DateTimeUtils.parseLocalDateOr(dateAt, LocalDate.MIN),
        itemId = itemId,
        itemAvatar = itemAvatar,
        itemName = itemName,
        itemType = MealPlanItemType.build(itemType),
        quantity = quantity,
        unit = unit,
        energy = energy,
        fat = fat,
        protein = protein,
        carb = carb,
        tag = MealPlanTag.build(mealName),
        created = DateTimeUtils.parse(created) ?: LocalDateTime.MIN
    )

    companion object {
        // itemType is stored as domain.itemType.code, so those code values must stay stable for
        // MealPlanItemType.build to read existing rows back; dateAt and created are stored with
        // toString().
        fun fromDomain(domain: MealPlanItem) = CachedMealPlanItem(
            id = domain.id,
            uid = domain.uid,
            dateAt = domain.dateAt.toString(),
            itemId = domain.itemId,
            itemAvatar = domain.itemAvatar,
            itemName = domain.itemName,
            itemType = domain.itemType.code,
            quantity = domain.quantity,
            unit = domain.unit,
            energy = domain.energy,
            fat = domain.fat,
            protein = domain.protein,
            carb = domain.carb,
            mealName = domain.tag.getName(),
            created = domain.created.toString()
        )
    }
}
