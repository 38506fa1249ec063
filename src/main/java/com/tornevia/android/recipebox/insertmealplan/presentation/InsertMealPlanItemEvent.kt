/*
 * Lists the inputs the meal plan insertion screen can receive as one sealed hierarchy, so a `when`
 * over them can cover every case without an else branch; some events carry data, while the objects
 * are plain signals.
 */
package com.tornevia.android.recipebox.insertmealplan.presentation

import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItem
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItemType
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanTag
import java.time.LocalDate

sealed class InsertMealPlanItemEvent {
    data class Initial(val date: LocalDate, val tag: MealPlanTag) : InsertMealPlanItemEvent()
    object Submit : InsertMealPlanItemEvent()
    data class ChildFailure(val failure: Throwable) : InsertMealPlanItemEvent()
    data class SelectedItem(val item: MealPlanItem) : InsertMealPlanItemEvent()
    data class UpdateItem(val item: MealPlanItem) : InsertMealPlanItemEvent()
    object ShowAddedDialog : InsertMealPlanItemEvent()
    /**
     * Each key pairs a `Long` with an item type, so equal `Long` values of different types remain
     * distinct entries in the set.
     */
    data class DeleteItems(val keys: Set<Pair<Long, MealPlanItemType>>) :
        InsertMealPlanItemEvent()
}
