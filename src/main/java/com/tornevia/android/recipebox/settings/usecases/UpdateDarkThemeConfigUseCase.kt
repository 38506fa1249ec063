/*
 * Saves the chosen dark theme setting through CommonRepository; invoking the use case suspends
 * until setDarkThemeConfig returns.
 */
package com.tornevia.android.recipebox.settings.usecases

import com.tornevia.android.recipebox.common.domain.model.DarkThemeConfig
import com.tornevia.android.recipebox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class UpdateDarkThemeConfigUseCase @Inject constructor(private val repository: CommonRepository) {
    suspend operator fun invoke(darkThemeConfig: DarkThemeConfig) {
        repository.setDarkThemeConfig(darkThemeConfig)
    }
}
