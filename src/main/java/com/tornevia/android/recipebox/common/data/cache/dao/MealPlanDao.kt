package com.tornevia.android.recipebox.common.data.cache.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tornevia.android.recipebox.common.data.cache.model.CachedMealPlanItem
import kotlinx.coroutines.flow.Flow

@Dao
abstract class MealPlanDao {
    @Query(
        """
        SELECT * FROM meal_plan_items WHERE uid = :uid ORDER BY date_at ASC
        """
    )
    /**
     * Oldest first only if date_at values sort correctly as stored. The range bounds in
     * clearMealPanByDate are passed as Strings.
     */
    abstract fun getItems(uid: Long): Flow<List<CachedMealPlanItem>>

    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract suspend fun insertItems(items: List<CachedMealPlanItem>)

    @Query(
        """
        DELETE FROM meal_plan_items WHERE date_at = :dateAt
        """
    )
    /**
     * Matches date_at exactly, not date_at.
     */
    abstract suspend fun clearMealPlan(dateAt: String)

    @Query(
        """
        DELETE FROM meal_plan_items WHERE (date_at >= :minDate AND date_at <= :maxDate)
        """
    )
    /**
     * Both bounds are inclusive. With string bounds the comparison is text order, so both bounds
     * must use the same format as the stored values.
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
        SELECT * FROM meal_plan_items WHERE custom_food_item_id = :itemId AND item_type = :type ORDER BY date_at ASC
        """
    )
    abstract fun getItemLog(itemId: Long, type: Int): Flow<List<CachedMealPlanItem>>
}
