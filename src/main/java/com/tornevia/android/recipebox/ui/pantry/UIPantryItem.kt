/*
 * Pairs a pantry item with a mutable checked flag for list display.
 */
package com.tornevia.android.recipebox.ui.pantry

import com.tornevia.android.recipebox.data.model.PantryItem

data class UIPantryItem(
    val item: PantryItem,
    var isChecked: Boolean
)
