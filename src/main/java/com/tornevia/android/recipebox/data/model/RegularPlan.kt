package com.tornevia.android.recipebox.data.model

import java.util.Calendar
import java.util.Date

/**
 * Created defaults to the time of construction; copy() keeps the existing value instead of taking
 * a new time.
 */
data class RegularPlan(
    val id: Long,
    val uid: Long,
    val name: String,
    val days: Int,
    val created: Date = Calendar.getInstance().time
)
