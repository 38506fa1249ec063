/*
 * Returns the repository's Flow of the daily statistic for one date unchanged, and that Flow may
 * emit null.
 */
package com.tornevia.android.recipebox.mealplan.usecases

import com.tornevia.android.recipebox.common.domain.model.DailyStatistic
import com.tornevia.android.recipebox.common.domain.repositories.older.MealPlanRepository
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetStatistic @Inject constructor(
    private val repository: MealPlanRepository
) {

    /**
     * The nullable element type lets collectors see a date that has no statistic.
     */
    operator fun invoke(dateAt: LocalDate): Flow<DailyStatistic?> {
        return repository.getDailyStatistic(dateAt)
    }
}
