/*
 * Turns a day's totals into display data. It adds each macronutrient's percentage share of the
 * combined protein, fat and carb amount, plus the gap between target and actual energy.
 */
package com.tornevia.android.recipebox.common.presentation.model.mappers

import com.tornevia.android.recipebox.common.domain.model.DailyStatistic
import com.tornevia.android.recipebox.common.presentation.model.UiDailyStatistic
import javax.inject.Inject
import kotlin.math.roundToInt

class UiDailyStatisticMapper @Inject constructor() : UiMapper<DailyStatistic, UiDailyStatistic>{
    override fun mapToView(input: DailyStatistic): UiDailyStatistic {
        // Shares are of the macronutrient sum, not of energy. Each one is rounded on its own, so
        // protein, carb and fat of 1, 1, 1 give 33, 33, 33, which totals 99 and not 100.
        val totalMacros = (input.protein + input.fat + input.carb)
        val proteinPercent = getPercent(input.protein, totalMacros)
        val carbPercent = getPercent(input.carb, totalMacros)
        val fatPercent = getPercent(input.fat, totalMacros)
        return with(input){
            // energyDifference is positive while actual energy is below target, and negative once
            // it is exceeded.
            UiDailyStatistic(
                auto = auto,
                targetEnergy = targetEnergy,
                actualEnergy = actualEnergy,
                sportEnergy = sportEnergy,
                protein = protein,
                proteinPercent = proteinPercent,
                fat = fat,
                fatPercent = fatPercent,
                carb = carb,
                carbPercent = carbPercent,
                energyDifference = targetEnergy - actualEnergy
            )
        }
    }

    /**
     * A total of zero or less returns 0, so a day with nothing logged avoids dividing by zero.
     * Otherwise the result is rounded, so 30 of 90 gives 33.
     */
    private fun getPercent(value: Int, totalValue: Int): Int{
        return if (totalValue <= 0) 0
        else (value.toDouble()*100/totalValue).roundToInt()
    }
}
