/*
 * Sealed set of presentation inputs, so a when over them can be exhaustive: two start events pick
 * recipe or meal-plan mode, and the others carry section or item ids or a chosen list.
 */
package com.tornevia.android.recipebox.addtolist.presentation

import java.time.LocalDate

sealed class AddToListEvent {
    /**
     *  Recipes mode only
     */
    data class InitialRecipeMode(val recipeIds: List<Long>): AddToListEvent()

    /**
     *  Meal plans mode only
     */
    data class InitialMealPlanMode(val dateAt: LocalDate): AddToListEvent()

    object Retry: AddToListEvent()

    data class SectionHeadPlus(val sectionId: Int): AddToListEvent()

    data class SectionHeadMinus(val sectionId: Int): AddToListEvent()

    data class SectionCheckAll(val sectionId: Int, val checkAll: Boolean): AddToListEvent()

    /**
     * An item is addressed by its section id together with its item id.
     */
    data class CheckItem(val sectionId: Int, val itemId: Int, val isChecked: Boolean): AddToListEvent()

    data class SelectedShoppinglist(val id: Long, val name: String): AddToListEvent()

    object Save: AddToListEvent()
}
