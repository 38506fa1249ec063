/*
 * Declares reading, storing and changing meal plan items, with Flows for observing items and
 * suspend calls for everything else. requestItems takes a year and a month as Ints, while clearing
 * and inserting take a LocalDate, so callers name a single day there.
 */
package com.tornevia.android.recipebox.common.domain.repositories

import com.tornevia.android.recipebox.common.domain.model.MealPlanItem
import com.tornevia.android.recipebox.common.domain.model.MealPlanItemEditData
import com.tornevia.android.recipebox.common.domain.model.MealPlanItemType
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

interface MealPlanRepository {
    fun getItems(): Flow<List<MealPlanItem>>
    /**
     * getItemLog and requestItemLog take the same id and MealPlanItemType pair and both yield
     * List<MealPlanItem>.
     */
    fun getItemLog(id: Long, type: MealPlanItemType): Flow<List<MealPlanItem>>
    suspend fun requestItems(year: Int, month: Int): List<MealPlanItem>
    suspend fun requestItemLog(id: Long, type: MealPlanItemType): List<MealPlanItem>
    suspend fun storeItems(items: List<MealPlanItem>)
    suspend fun deleteMealPlanItem(ids: List<Long>)
    suspend fun requestDeleteMealPlanItem(ids: List<Long>)
    suspend fun requestClearMealPlan(dateAt: LocalDate)
    suspend fun requestUpdateItem(item: MealPlanItemEditData): MealPlanItem
    suspend fun requestInsertItems(dateAt: LocalDate, items: List<MealPlanItemEditData>)
    suspend fun clearMealPlan(dateAt: LocalDate)
}
