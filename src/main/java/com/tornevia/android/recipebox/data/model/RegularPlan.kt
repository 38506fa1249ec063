/*
 * Stores a plan row in regular_plan, keyed by a caller-supplied id; created defaults to the time
 * each instance is constructed.
 */
package com.tornevia.android.recipebox.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Calendar
import java.util.Date

@Entity(tableName = "regular_plan")
data class RegularPlan(
    @PrimaryKey
    val id: Long,
    val uid: Long,
    val name: String,
    val days: Int,
    val created: Date = Calendar.getInstance().time
)
