/*
 * Builds the navigation directions used from the mine screen. Contact and settings wrap
 * argument-free action IDs directly. The other factories delegate to MainGraphDirections, which
 * makes graph-wide routes reachable from here too. The private constructor leaves the companion
 * functions as the only entry points.
 */
package com.tornevia.android.recipebox.mine

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tornevia.android.recipebox.MainGraphDirections
import com.tornevia.android.recipebox.R

class MineFragmentDirections private constructor() {
  companion object {
    fun actionToContact(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_contact)

    fun actionToSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_settings)

    /**
     * The id is forwarded unchanged to the graph-level action, as in the custom food and store
     * factories below.
     */
    fun actionToRecipe(id: Long): NavDirections =
        MainGraphDirections.actionToRecipe(id)

    fun actionToEditProfile(): NavDirections =
        MainGraphDirections.actionToEditProfile()

    fun actionToPayment(): NavDirections =
        MainGraphDirections.actionToPayment()

    fun actionToCustomFood(id: Long): NavDirections =
        MainGraphDirections.actionToCustomFood(id)

    fun actionToStore(id: Long): NavDirections =
        MainGraphDirections.actionToStore(id)
  }
}
