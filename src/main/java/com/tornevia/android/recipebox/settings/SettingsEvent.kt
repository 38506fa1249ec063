/*
 * Settings actions sent from the screen; both theme events carry a callback that takes the new
 * value, while the calendar event carries only the value.
 */
package com.tornevia.android.recipebox.settings

import com.tornevia.android.recipebox.common.domain.model.DarkThemeConfig
import com.tornevia.android.recipebox.common.domain.model.MealPlanCalendarMode
import com.tornevia.android.recipebox.common.domain.model.ThemeBrand

sealed interface SettingsEvent {
    /**
     * Data class equality includes the callback, so equal values with different lambdas are
     * unequal.
     */
    data class ChangeDarkMode(val value: DarkThemeConfig, val callback: (DarkThemeConfig) -> Unit) : SettingsEvent
    data class ChangeThemeBrand(val value: ThemeBrand, val callback: (ThemeBrand) -> Unit) : SettingsEvent
    data class ChangeMealPlanCalendarMode(val value: MealPlanCalendarMode) : SettingsEvent
}
