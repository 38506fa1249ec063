/*
 * An immutable snapshot that the view model copies and publishes again on each event. Its defaults
 * describe the empty screen before Initial arrives, and totalEnergy is already formatted for
 * display.
 */
package com.tornevia.android.recipebox.insertmealplan.presentation.added

import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItem
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItemType

data class AddedViewState(
    val items : List<MealPlanItem> = listOf(),
    val checkedKeys: Set<Pair<Long, MealPlanItemType>> = emptySet(),
    val checkedCount: Int = 0,
    val checkedAll: Boolean = false,
    val totalEnergy: String = "",
    val success: Boolean = false
)
