/*
 * Holds the plan screen's one write, which stores a deep link string in the app preferences
 * repository.
 */
package com.tornevia.android.recipebox.ui.plan

import androidx.lifecycle.ViewModel
import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository

class PlanViewModel(
    private val appPreferencesRepository: AppPreferencesRepository,
) : ViewModel() {
    fun setDeeplink(link: String) {
        appPreferencesRepository.currentDeepLink = link
    }
}
