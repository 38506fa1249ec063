/*
 * Declares a day's meal plan items and its daily statistic, keyed by LocalDate. Several operations
 * come as a request-prefixed and a plain pair with the same arguments, such as clearMealPlan and
 * requestClearMealPlan, so a caller picks one or both.
 */
package com.tornevia.android.recipebox.common.domain.repositories.older

import com.tornevia.android.recipebox.common.domain.model.DailyStatistic
import com.tornevia.android.recipebox.common.domain.model.mealplan.InsertMealPlanItem
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItem
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

interface MealPlanRepository {
    fun getItems(dateAt: LocalDate): Flow<List<MealPlanItem>>
    suspend fun requestItems(dateAt: LocalDate): List<MealPlanItem>
    suspend fun storeItems(items: List<MealPlanItem>)
    suspend fun requestInsertItems(dateAt: LocalDate, items: List<InsertMealPlanItem>)
    suspend fun clearMealPlan(dateAt: LocalDate)
    suspend fun requestClearMealPlan(dateAt: LocalDate)
    suspend fun deleteMealPlanItem(id: Long)
    suspend fun requestDeleteMealPlanItem(id: Long)
    suspend fun requestUpdateMealPlanItem(item: MealPlanItem)

    // daily statistic
    fun getDailyStatistic(dateAt: LocalDate): Flow<DailyStatistic>
    /**
     * Unlike the Flow from getDailyStatistic, this result is nullable, so a day without a
     * statistic must be handled.
     */
    suspend fun requestDailyStatistic(dateAt: LocalDate): DailyStatistic?
    suspend fun storeDailyStatistic(item: DailyStatistic)
    suspend fun deleteDailyStatistic(dateAt: LocalDate)
    /**
     * Returns a DailyStatistic, so the caller gets one back instead of reusing the one it passed.
     */
    suspend fun requestUpdateDailyStatistic(item: DailyStatistic, sync: Boolean): DailyStatistic
    suspend fun requestUserDailyStatistic(): List<DailyStatistic>
}
