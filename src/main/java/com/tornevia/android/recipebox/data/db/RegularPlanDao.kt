/*
 * Room access to a user's regular plans. Plans are upserted in bulk, renamed by id, listed through
 * a Flow that updates on change, and deleted by id or all at once for a uid.
 */
package com.tornevia.android.recipebox.data.db

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.tornevia.android.recipebox.data.model.RegularPlan
import kotlinx.coroutines.flow.Flow

@Dao
interface RegularPlanDao {
    @Upsert
    suspend fun insertPlans(items: List<RegularPlan>)

    /**
     * Renames by id only; no uid check is applied.
     */
    @Query("UPDATE regular_plan SET name = :newName WHERE id = :id")
    suspend fun renamePlan(id: Long, newName: String)

    /**
     * Plans with the oldest created value come first.
     */
    @Query("SELECT * FROM regular_plan WHERE uid = :uid ORDER BY created ASC")
    fun getPlansFlow(uid: Long): Flow<List<RegularPlan>>

    /**
     * A row is deleted only if its id is listed and it belongs to the uid, so another user's id in
     * the list is left alone.
     */
    @Query("DELETE FROM regular_plan WHERE id in (:ids) AND uid = :uid")
    suspend fun deletePlans(ids: List<Long>, uid: Long)

    @Query("DELETE FROM regular_plan WHERE uid = :uid")
    suspend fun clearPlans(uid: Long)
}
