/*
 * Immutable snapshot of the settings screen's values, rebuilt by copy in the view model whenever a
 * source changes.
 */
package com.tornevia.android.recipebox.settings

import com.tornevia.android.recipebox.common.domain.model.DarkThemeConfig
import com.tornevia.android.recipebox.common.domain.model.MealPlanCalendarMode
import com.tornevia.android.recipebox.common.domain.model.ThemeBrand

/**
 * Every field has a default, so SettingsUiState() serves as the pre-data initial state.
 */
data class SettingsUiState(
    val isVip: Boolean = false,
    val darkThemeConfig: DarkThemeConfig = DarkThemeConfig.FOLLOW_SYSTEM,
    val appThemeBrand: ThemeBrand = ThemeBrand.DEFAULT,
    val showVipPrompt: Boolean = false,
    val mealPlanCalendarMode: MealPlanCalendarMode = MealPlanCalendarMode.WEEK,
)
