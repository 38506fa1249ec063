package com.tornevia.android.recipebox.common.data.cache

import com.tornevia.android.recipebox.common.data.cache.model.CachedMealPlanItem
import kotlinx.coroutines.flow.Flow

interface MealPlanLocalDataSource {
    /**
     * Streams a user's cached meal plan items. getItemLog streams the log entries of one meal plan
     * item (by its id) and type instead.
     */
    fun getMealPlanItems(uid: Long): Flow<List<CachedMealPlanItem>>
    fun getItemLog(id: Long, type: Int): Flow<List<CachedMealPlanItem>>
    suspend fun clearMealPlan(dateAt: String)
    suspend fun storeMealPlanItems(items: List<CachedMealPlanItem>)
    suspend fun storeItemLog(type: Int, items: List<CachedMealPlanItem>)
    suspend fun deleteMealPlanItems(ids: List<Long>)
}
