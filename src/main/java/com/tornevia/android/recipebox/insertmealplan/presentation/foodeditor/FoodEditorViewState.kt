/*
 * Display strings for the food editor, showing dashes and a quantity of "100" until filled in.
 */
package com.tornevia.android.recipebox.insertmealplan.presentation.foodeditor

import com.tornevia.android.recipebox.common.presentation.Event

data class FoodEditorViewState (
        val energy: String = "-",
        val protein: String = "-",
        val fat: String = "-",
        val carb: String = "-",
        val quantity: Event<String> = Event("100"),
)
