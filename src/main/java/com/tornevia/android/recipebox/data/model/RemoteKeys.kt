/*
 * Keeps paging keys per label in remotekeys; label is the primary key, so each label has one row.
 */
package com.tornevia.android.recipebox.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "remotekeys")
data class RemoteKeys(
    @PrimaryKey
    val label: String,
    val prevKey: Int?,
    val nextKey: Int?,
    val currentKey: Int?,
    val isEnd: Boolean = false,
    val totals: Int?,
    val pageSize: Int?,
    val modified: Long
)
