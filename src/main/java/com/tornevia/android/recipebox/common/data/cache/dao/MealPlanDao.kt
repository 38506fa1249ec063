/*
 * Room access to cached meal plan items and their prepare logs. Items are read per user in
 * scheduled order and removed by date, by date range or by id. Logs are only written here, with
 * REPLACE, so a log with an existing key overwrites the stored one.
 */
package com.tornevia.android.recipebox.common.data.cache.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tornevia.android.recipebox.common.data.cache.model.CachedMealPlanItem
import com.tornevia.android.recipebox.common.data.cache.model.CachedMealPlanPrepareLog
import kotlinx.coroutines.flow.Flow

@Dao
abstract class MealPlanDao {
    @Query(
        """
        SELECT * FROM meal_plan_items WHERE uid = :uid ORDER BY scheduled_for ASC
        """
    )
    /**
     * Ordered by scheduled_for, earliest first, and re-emitted whenever meal_plan_items changes.
     */
    abstract fun getItems(uid: Long): Flow<List<CachedMealPlanItem>>

    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract suspend fun insertItems(items: List<CachedMealPlanItem>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertLogs(logs: List<CachedMealPlanPrepareLog>)

    @Query(
        """
        DELETE FROM meal_plan_items WHERE date_at = :dateAt
        """
    )
    /**
     * Matches date_at exactly, unlike clearMealPanByDate, which filters on scheduled_for.
     */
    abstract suspend fun clearMealPlan(dateAt: String)

    @Query(
        """
        DELETE FROM meal_plan_items WHERE (scheduled_for >= :minDate AND scheduled_for <= :maxDate)
        """
    )
    /**
     * Both bounds are inclusive, so an item scheduled exactly at minDate or at maxDate is removed.
     */
    abstract suspend fun clearMealPanByDate(minDate: String, maxDate: String)

    @Query(
        """
        DELETE FROM meal_plan_items WHERE id IN (:ids)
        """
    )
    abstract suspend fun deleteItems(ids: List<Long>)

    @Query(
        """
        SELECT logs.* FROM meal_plan_items items INNER JOIN meal_plan_prepare_logs logs
        ON logs.meal_plan_item_id = items.id WHERE items.id = :itemId AND logs.log_type = :type ORDER BY logs.log_at ASC
        """
    )
    /**
     * The join returns only logs whose item still exists, filtered to one log_type and ordered
     * oldest first.
     */
    abstract fun getItemLog(itemId: Long, type: Int): Flow<List<CachedMealPlanItem>>
}
