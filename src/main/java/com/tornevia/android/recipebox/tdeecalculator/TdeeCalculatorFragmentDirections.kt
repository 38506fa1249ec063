/*
 * Gives the TDEE calculator screen its navigation actions by forwarding each call to the matching
 * MainGraphDirections action.
 */
package com.tornevia.android.recipebox.tdeecalculator

import androidx.navigation.NavDirections
import com.tornevia.android.recipebox.MainGraphDirections

/**
 * The private constructor blocks instances, so callers use only the companion functions.
 */
class TdeeCalculatorFragmentDirections private constructor() {
    companion object {
        /**
         * The id goes through unchanged as the destination's argument.
         */
        fun actionToRecipe(id: Long): NavDirections = MainGraphDirections.actionToRecipe(id)
        fun actionToEditProfile(): NavDirections = MainGraphDirections.actionToEditProfile()
        fun actionToPayment(): NavDirections = MainGraphDirections.actionToPayment()
        fun actionToCustomFood(id: Long): NavDirections = MainGraphDirections.actionToCustomFood(id)
        fun actionToStore(id: Long): NavDirections = MainGraphDirections.actionToStore(id)
    }
}
