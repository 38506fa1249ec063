/*
 * Keeps the meal plan cache in Room: reads come back as DAO Flows, and writes go straight to
 * MealPlanDao. Only storeMealPlanItems makes two DAO calls, so it alone runs inside a database
 * transaction.
 */
package com.tornevia.android.recipebox.common.data.cache

import androidx.room.withTransaction
import com.tornevia.android.recipebox.common.data.cache.dao.MealPlanDao
import com.tornevia.android.recipebox.common.data.cache.model.CachedMealPlanItem
import com.tornevia.android.recipebox.common.data.cache.model.CachedMealPlanPrepareLog
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class MealPlanRoomDataSource @Inject constructor(
    private val database: RecipeBoxDatabase,
    internal val dao: MealPlanDao,
) : MealPlanLocalDataSource {
    override fun getMealPlanItems(uid: Long): Flow<List<CachedMealPlanItem>> {
        return dao.getItems(uid)
    }

    override suspend fun storeMealPlanItems(items: List<CachedMealPlanItem>) {
        // The transaction makes the range clear and the insert one atomic write, so a
        // getMealPlanItems observer never sees the range emptied before the new items arrive.
        database.withTransaction {
            // Replace the stored items within the date range covered by the new items
            val latest = items.maxByOrNull { it.dateAt }?.dateAt ?: ""
            val earliest = items.minByOrNull { it.dateAt }?.dateAt ?: ""
            if (latest.isNotBlank() && earliest.isNotBlank()) {
                dao.clearMealPanByDate(earliest, latest)
            }
            dao.insertItems(items)
        }
    }

    /**
     * Each logged item becomes a log entry of its own meal plan item, on its day.
     */
    override suspend fun storeItemLog(type: Int, items: List<CachedMealPlanItem>) {
        dao.insertLogs(items.map { CachedMealPlanPrepareLog(it, it.id, type, it.dateAt) })
    }

    override suspend fun clearMealPlan(dateAt: String) {
        dao.clearMealPlan(dateAt)
    }

    override suspend fun deleteMealPlanItems(ids: List<Long>) {
        dao.deleteItems(ids)
    }

    override fun getItemLog(id: Long, type: Int): Flow<List<CachedMealPlanItem>> {
        return dao.getItemLog(id, type)
    }
}
