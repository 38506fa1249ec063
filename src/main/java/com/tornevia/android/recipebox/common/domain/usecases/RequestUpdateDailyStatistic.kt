/*
 * Updates a daily statistic through the meal plan repository, then always stores it there, and
 * when sync is true also saves its target energy as the user's TDEE.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.DailyStatistic
import com.tornevia.android.recipebox.common.domain.repositories.older.CommonRepository
import com.tornevia.android.recipebox.common.domain.repositories.older.MealPlanRepository
import javax.inject.Inject

class RequestUpdateDailyStatistic @Inject constructor(
    private val repository: MealPlanRepository,
    private val commonRepository: CommonRepository
) {
    suspend operator fun invoke(item: DailyStatistic, sync: Boolean) {
        // The sync flag is forwarded here too, so both this call and the TDEE update below depend
        // on it.
        repository.requestUpdateDailyStatistic(item, sync)
        //store in local data source
        repository.storeDailyStatistic(item)
        if (sync) {
            //save the TDEE in common data source
            commonRepository.updateUserTDEE(item.targetEnergy)
        }
    }
}
