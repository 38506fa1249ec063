package com.tornevia.android.recipebox.common.data.cache.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity

/**
 * One log entry of a meal plan item: the logged item's row (read back as a CachedMealPlanItem by
 * MealPlanDao.getItemLog), the id of the meal plan item it belongs to, its type code and the day
 * it was logged.
 */
@Entity(tableName = "meal_plan_prepare_logs", primaryKeys = ["id"])
data class CachedMealPlanPrepareLog(
    @Embedded
    val item: CachedMealPlanItem,
    @ColumnInfo(name = "meal_plan_item_id")
    val mealPlanItemId: Long,
    @ColumnInfo(name = "log_type")
    val logType: Int,
    @ColumnInfo(name = "log_at")
    val logAt: String,
)
