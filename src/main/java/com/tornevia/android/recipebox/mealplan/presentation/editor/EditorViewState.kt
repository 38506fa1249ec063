/*
 * Display strings for the editor; they show "-" and a quantity of "100" until EditorViewModel
 * fills them from an item.
 */
package com.tornevia.android.recipebox.mealplan.presentation.editor

import com.tornevia.android.recipebox.common.presentation.Event

data class EditorViewState(
    val energy: String = "-",
    val protein: String = "-",
    val fat: String = "-",
    val carb: String = "-",
    val quantity: Event<String> = Event("100")
)
