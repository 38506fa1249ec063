/*
 * Supplies the navigation actions reachable from the custom food screen as NavDirections. Only the
 * tag action is built here, packing its string under "tag" with its own action id; the rest
 * forward to MainGraphDirections.
 */
package com.tornevia.android.recipebox.customfood

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.recipebox.MainGraphDirections
import com.tornevia.android.recipebox.R

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class CustomFoodFragmentDirections private constructor() {
    private data class ActionToTagCustomFood(
            val tag: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_tag_custom_food

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, so callers never share one
                // instance.
                val result = Bundle()
                result.putString("tag", this.tag)
                return result
            }
    }

    companion object {
        fun actionToTagCustomFood(tag: String): NavDirections = ActionToTagCustomFood(tag)

        fun actionToRecipe(id: Long): NavDirections = MainGraphDirections.actionToRecipe(id)

        fun actionToEditProfile(): NavDirections = MainGraphDirections.actionToEditProfile()

        fun actionToPayment(): NavDirections = MainGraphDirections.actionToPayment()

        fun actionToCustomFood(id: Long): NavDirections = MainGraphDirections.actionToCustomFood(id)

        fun actionToStore(id: Long): NavDirections = MainGraphDirections.actionToStore(id)
    }
}
