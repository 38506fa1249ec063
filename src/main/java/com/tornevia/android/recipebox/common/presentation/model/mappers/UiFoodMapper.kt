/*
 * Builds a food list row from a Food whose energy is stored as text. Numeric energy is tidied to
 * at most one decimal, while quantity and unit are appended exactly as stored.
 */
package com.tornevia.android.recipebox.common.presentation.model.mappers

import com.tornevia.android.recipebox.common.domain.model.food.Food
import com.tornevia.android.recipebox.common.presentation.model.UiFood
import java.text.DecimalFormat
import javax.inject.Inject

class UiFoodMapper @Inject constructor() : UiMapper<Food, UiFood>{
    override fun mapToView(input: Food): UiFood {
        // "52.36" becomes "52.4" and "80.0" becomes "80". Text that does not parse as a number
        // falls back to the raw string.
        val energy = input.energy.toDoubleOrNull()?.let {
            DecimalFormat("#.#").format(it)
        } ?: input.energy

        return UiFood(
            id = input.id,
            name = input.name,
            energyDesc = "$energy 千卡/${input.quantity}${input.unit}"
        )
    }
}
