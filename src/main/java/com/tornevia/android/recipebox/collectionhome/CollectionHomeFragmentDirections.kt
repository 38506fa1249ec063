/*
 * Builds the NavDirections used to leave the collection home screen. Only the collection action is
 * defined here; the other factories delegate to MainGraphDirections, so their action ids and
 * argument keys come from there. The private constructor leaves the companion functions as the
 * only entry point.
 */
package com.tornevia.android.recipebox.collectionhome

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.recipebox.MainGraphDirections
import com.tornevia.android.recipebox.R

class CollectionHomeFragmentDirections private constructor() {
    private data class ActionToCollection(val id: Long) : NavDirections {

        override val actionId: Int = R.id.action_to_collection

        /**
         * Builds a fresh Bundle on each read, e.g. id 42 yields key "id" holding 42L.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("id", this.id)
                return result
            }
    }

    public companion object {
        public fun actionToCollection(id: Long): NavDirections = ActionToCollection(id)

        public fun actionToRecipe(id: Long): NavDirections =
                MainGraphDirections.actionToRecipe(id)

        public fun actionToEditProfile(): NavDirections =
                MainGraphDirections.actionToEditProfile()

        public fun actionToPayment(): NavDirections = MainGraphDirections.actionToPayment()

        public fun actionToCustomFood(id: Long): NavDirections =
                MainGraphDirections.actionToCustomFood(id)

        public fun actionToStore(id: Long): NavDirections = MainGraphDirections.actionToStore(id)
    }
}
