/*
 * Room access for cached users: rows are inserted with replace, one user is observed by id as a
 * nullable Flow, and the target energy is updated in place.
 */
package com.tornevia.android.recipebox.common.data.cache.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.tornevia.android.recipebox.common.data.cache.model.CachedUser
import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertUsers(items: List<CachedUser>)

    @Transaction
    @Query("SELECT * FROM user WHERE id = :id")
    abstract fun getUserFlow(id: Long): Flow<CachedUser?>

    /**
     * Changes nothing when no user row has this id.
     */
    @Query("UPDATE user SET targetEnergy = :energy WHERE id = :uid")
    abstract suspend fun updateUserTargetEnergy(uid: Long, energy: Int)
}
