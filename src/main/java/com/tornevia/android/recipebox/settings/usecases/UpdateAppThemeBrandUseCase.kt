/*
 * Saves the chosen theme brand through CommonRepository; invoking the use case suspends until
 * setThemeBrand returns.
 */
package com.tornevia.android.recipebox.settings.usecases

import com.tornevia.android.recipebox.common.domain.model.ThemeBrand
import com.tornevia.android.recipebox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class UpdateAppThemeBrandUseCase @Inject constructor(private val repository: CommonRepository) {
    suspend operator fun invoke(themeBrand: ThemeBrand) {
        repository.setThemeBrand(themeBrand)
    }
}
