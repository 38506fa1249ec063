/*
 * Use case that hands a MealPlanCalendarMode straight to CommonRepository.setMealPlanCalendarMode
 * and returns what that suspend call returns, with no checks of its own.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.MealPlanCalendarMode
import com.tornevia.android.recipebox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class SetMealPlanCalendarModeUseCase @Inject constructor(
    private val repository: CommonRepository,
) {
    suspend operator fun invoke(mode: MealPlanCalendarMode) = repository.setMealPlanCalendarMode(mode)
}
