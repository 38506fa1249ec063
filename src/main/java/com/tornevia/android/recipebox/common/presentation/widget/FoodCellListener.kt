/*
 * Receives taps on a food row, with the tapped UiFood.
 */
package com.tornevia.android.recipebox.common.presentation.widget

import com.tornevia.android.recipebox.common.presentation.model.UiFood

interface FoodCellListener {
    fun onClickFoodCell(item: UiFood)
}
