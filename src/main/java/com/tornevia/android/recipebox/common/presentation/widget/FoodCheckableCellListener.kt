/*
 * Adds long-press and checkbox callbacks to the food row tap callback, as FoodCheckableCell uses
 * them.
 */
package com.tornevia.android.recipebox.common.presentation.widget

import com.tornevia.android.recipebox.common.presentation.model.UiFood

interface FoodCheckableCellListener : FoodCellListener {
    fun onLongClickFoodCell(item: UiFood)
    fun onCheckFoodCell(item: UiFood, isChecked: Boolean)
}
