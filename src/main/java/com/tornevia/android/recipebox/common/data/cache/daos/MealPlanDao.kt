/*
 * Room access for meal_plan_item and daily_statistic rows, both filtered on a dateAt string
 * compared with LIKE, so callers may pass an exact value or a pattern containing % or _.
 */
package com.tornevia.android.recipebox.common.data.cache.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.tornevia.android.recipebox.common.data.cache.model.CachedDailyStatistic
import com.tornevia.android.recipebox.common.data.cache.model.older.CachedMealPlanItem
import kotlinx.coroutines.flow.Flow

@Dao
abstract class MealPlanDao {
    /**
     * Rows are sorted by mealName in descending text order, not by time.
     */
    @Transaction
    @Query("SELECT * FROM meal_plan_item WHERE uid = :uid AND dateAt LIKE :dateAt ORDER BY mealName DESC")
    abstract fun getItems(uid: Long, dateAt: String): Flow<List<CachedMealPlanItem>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertItems(items: List<CachedMealPlanItem>)

    @Query("DELETE FROM meal_plan_item WHERE id IN (:ids)")
    abstract suspend fun deleteItems(ids: List<Long>)

    /**
     * Filters only on dateAt, so matching items of every user are removed.
     */
    @Query("DELETE FROM meal_plan_item WHERE dateAt LIKE :dateAt")
    abstract suspend fun clearMealPlan(dateAt: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertDailyStatistic(item: CachedDailyStatistic)

    /**
     * Emits null when no row matches; if a pattern matches several rows, Room returns the first
     * one.
     */
    @Query("SELECT * FROM daily_statistic WHERE uid = :uid AND dateAt LIKE :dateAt")
    abstract fun getDailyStatistic(uid: Long, dateAt: String): Flow<CachedDailyStatistic?>

    @Query("DELETE FROM daily_statistic WHERE uid = :uid AND dateAt LIKE :dateAt")
    abstract suspend fun deleteDailyStatistic(uid: Long, dateAt: String)
}
