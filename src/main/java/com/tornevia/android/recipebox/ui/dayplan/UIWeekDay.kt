/*
 * One day of the plan, with labels, a today flag, a mutable energy total and a recipe list.
 */
package com.tornevia.android.recipebox.ui.dayplan

import com.tornevia.android.recipebox.domain.model.UIRecipe

data class UIWeekDay(
    val title: String,
    val dateAt: String,
    val isToday: Boolean = false,
    var energy: Int = 0,
    var items: MutableList<UIRecipe> = mutableListOf()
)
