/*
 * One user's energy and macronutrient totals for a single date, with an auto flag.
 */
package com.tornevia.android.recipebox.common.domain.model

import java.time.LocalDate

data class DailyStatistic(
    val id: Long,
    val uid: Long,
    val dateAt: LocalDate,
    val actualEnergy: Int,
    val targetEnergy: Int,
    val sportEnergy: Int,
    val protein: Int,
    val fat: Int,
    val carb:Int,
    val auto: Boolean
)
