/*
 * Exposes this fragment's navigation actions by forwarding each call to MainGraphDirections, so
 * callers get the graph-wide NavDirections without referring to the main graph.
 */
package com.tornevia.android.recipebox.shoppinglist

import androidx.navigation.NavDirections
import com.tornevia.android.recipebox.MainGraphDirections

/**
 * The private constructor blocks instantiation, so every action is reached through the companion
 * object.
 */
class ShoppinglistFragmentDirections private constructor() {

    companion object {
        fun actionToRecipe(id: Long): NavDirections {
            return MainGraphDirections.actionToRecipe(id)
        }

        fun actionToEditProfile(): NavDirections {
            return MainGraphDirections.actionToEditProfile()
        }

        fun actionToPayment(): NavDirections {
            return MainGraphDirections.actionToPayment()
        }

        fun actionToCustomFood(id: Long): NavDirections {
            return MainGraphDirections.actionToCustomFood(id)
        }

        fun actionToStore(id: Long): NavDirections {
            return MainGraphDirections.actionToStore(id)
        }
    }
}
