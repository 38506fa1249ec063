/*
 * Builds the navigation targets for the tag square screen. The two tag destinations are private
 * NavDirections that pack the tag string into a Bundle under the key "tag". All other destinations
 * are handed to MainGraphDirections. The private constructor means callers can only use the
 * companion functions.
 */
package com.tornevia.android.recipebox.tagsquare

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.recipebox.MainGraphDirections
import com.tornevia.android.recipebox.R

class TagSquareFragmentDirections private constructor() {

    /**
     * As a data class, two instances made with the same tag are equal and share a hash code.
     */
    private data class ActionToTagStore(
        val tag: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_to_tag_store
        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on every read, so changing one returned Bundle leaves
                // later reads untouched.
                val result = Bundle()
                result.putString("tag", tag)
                return result
            }
    }

    private data class ActionToTagCustomFood(
        val tag: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_to_tag_custom_food
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("tag", tag)
                return result
            }
    }

    companion object {

        /**
         * Passes the id straight through, so this action matches the one used elsewhere in the
         * main graph.
         */
        fun actionToStore(id: Long): NavDirections = MainGraphDirections.actionToStore(id)

        fun actionToTagStore(tag: String): NavDirections =
            ActionToTagStore(tag)

        fun actionToCustomFood(id: Long): NavDirections = MainGraphDirections.actionToCustomFood(id)

        fun actionToRecipe(id: Long): NavDirections = MainGraphDirections.actionToRecipe(id)

        fun actionToTagCustomFood(tag: String): NavDirections =
            ActionToTagCustomFood(tag)

        fun actionToEditProfile(): NavDirections = MainGraphDirections.actionToEditProfile()
        fun actionToPayment(): NavDirections = MainGraphDirections.actionToPayment()
    }
}
