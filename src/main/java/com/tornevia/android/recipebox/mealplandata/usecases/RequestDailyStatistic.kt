/*
 * Use case that fetches the user's daily statistics by delegating straight to the meal plan
 * repository, adding no logic of its own.
 */
package com.tornevia.android.recipebox.mealplandata.usecases

import com.tornevia.android.recipebox.common.domain.model.DailyStatistic
import com.tornevia.android.recipebox.common.domain.repositories.older.MealPlanRepository
import javax.inject.Inject

class RequestDailyStatistic @Inject constructor(
    private val repository: MealPlanRepository
) {
    suspend operator fun invoke(): List<DailyStatistic> = repository.requestUserDailyStatistic()
}
