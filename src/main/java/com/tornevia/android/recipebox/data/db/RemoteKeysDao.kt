/*
 * Room storage for paging keys, one row per label. Keys are written with REPLACE, so a new key for
 * a label overwrites the old row. They are read once or observed as a Flow, and deleted all at
 * once or per label.
 */
package com.tornevia.android.recipebox.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tornevia.android.recipebox.data.model.RemoteKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Dao
interface RemoteKeysDao {
    /**
     * REPLACE deletes a conflicting row and inserts the new one, leaving one row per key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(remoteKey: List<RemoteKeys>)

    @Query("SELECT * FROM remotekeys WHERE label = :label")
    suspend fun remoteKeysLabel(label: String): RemoteKeys?

    @Query("SELECT * FROM remotekeys WHERE label = :label")
    fun getCommentLabelFlow(label: String): Flow<RemoteKeys?>

    /**
     * Room flows re-emit on any write to the table, so this drops an emission equal to the
     * previous one, for example when another label changes.
     */
    fun getCommentLabelDistinctUntilChanged(label: String): Flow<RemoteKeys?> {
        return getCommentLabelFlow(label).distinctUntilChanged()
    }

    /**
     * Deletes every label's keys, not only one group.
     */
    @Query("DELETE FROM remotekeys")
    suspend fun deleteHomeRemoteKeys()

    @Query("DELETE FROM remotekeys WHERE label = :label")
    suspend fun deleteRemoteKeysByLabel(label: String)
}
