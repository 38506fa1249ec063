/*
 * Builds the values for the custom-food editor form from a CustomFood. Every field the form edits
 * becomes a string, and a value of zero comes back as an empty string so the input shows blank
 * instead of "0". Nutrient Ints go through coverDoubleToString, and the Double quantity goes
 * through formatQuantity.
 */
package com.tornevia.android.recipebox.common.presentation.model.mappers

import com.tornevia.android.recipebox.common.domain.model.older.CustomFood
import com.tornevia.android.recipebox.common.presentation.model.UiCustomFoodEditor
import java.text.DecimalFormat
import javax.inject.Inject

class UiCustomFoodEditorMapper @Inject constructor() : UiMapper<CustomFood, UiCustomFoodEditor> {
    override fun mapToView(input: CustomFood): UiCustomFoodEditor {
        return with(input){
            UiCustomFoodEditor(
                id = id,
                name = name,
                quantity = formatQuantity(quantity),
                unit = unit,
                energy = energy.coverDoubleToString(),
                protein = protein.coverDoubleToString(),
                fat = fat.coverDoubleToString(),
                carb = carb.coverDoubleToString()
            )
        }
    }

    /**
     * Only exactly 0 becomes ""; any other Int is printed as-is, so 250 gives "250" and -5 gives
     * "-5".
     */
    private fun Int.coverDoubleToString() : String{
        if (this == 0) return ""
        return toString()
    }

    /**
     * Zero or negative quantities become "". Others keep at most one decimal with the default
     * locale's separator, so 2.0 gives "2" and 3.46 gives "3.5".
     */
    private fun formatQuantity(quantity : Double) : String {
        return if (quantity <= 0.00) ""
        else DecimalFormat("#.#").format(quantity)
    }
}
