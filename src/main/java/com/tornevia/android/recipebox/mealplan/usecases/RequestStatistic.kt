/*
 * Fetches one date's daily statistic and mirrors the result into the repository: a null result
 * deletes that date's statistic, and any other result is stored.
 */
package com.tornevia.android.recipebox.mealplan.usecases

import com.tornevia.android.recipebox.common.domain.model.DailyStatistic
import com.tornevia.android.recipebox.common.domain.repositories.older.MealPlanRepository
import java.time.LocalDate
import javax.inject.Inject

class RequestStatistic @Inject constructor(
    private val repository: MealPlanRepository
) {
    suspend operator fun invoke(dateAt: LocalDate): DailyStatistic? {
        val statistic = repository.requestDailyStatistic(dateAt)
        if(statistic == null) {
            // Deleting on null stops an earlier statistic for this date from remaining after the
            // request returns nothing.
            repository.deleteDailyStatistic(dateAt)
        } else {
            repository.storeDailyStatistic(statistic)
        }
        // The caller gets the value that was just stored, or null after the delete.
        return statistic
    }
}
