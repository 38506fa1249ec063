/*
 * Room entity for table pending_pantry, keyed by id, holding itemId, uid and a deleted flag.
 */
package com.tornevia.android.recipebox.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "pending_pantry")
data class PendingPantryItem(
    val itemId: Long,
    @PrimaryKey
    val id: Long,
    val uid: Long,
    val deleted: Boolean
)
