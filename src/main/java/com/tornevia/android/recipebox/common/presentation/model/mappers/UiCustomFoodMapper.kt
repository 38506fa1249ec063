/*
 * Builds a food list row from a CustomFood, folding energy, quantity and unit into one
 * description. For example, energy 120, quantity 100.0 and unit "克" give "120 千卡/100克".
 */
package com.tornevia.android.recipebox.common.presentation.model.mappers

import com.tornevia.android.recipebox.common.domain.model.older.CustomFood
import com.tornevia.android.recipebox.common.presentation.model.UiFood
import java.text.DecimalFormat
import javax.inject.Inject

class UiCustomFoodMapper @Inject constructor() : UiMapper<CustomFood, UiFood>{
    override fun mapToView(input: CustomFood): UiFood {
        // Drops a trailing ".0" and rounds to one decimal, so the description never shows long
        // fractions.
        val quantity = DecimalFormat("#.#").format(input.quantity)
        return with(input){
            UiFood(
                id = id,
                name = name,
                energyDesc = "$energy 千卡/$quantity${unit}"
            )
        }
    }
}
