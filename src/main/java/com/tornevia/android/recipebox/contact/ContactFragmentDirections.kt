/*
 * Gives the contact screen its navigation actions, each forwarding to the same-named global action
 * in MainGraphDirections. The private constructor leaves the companion functions as the only entry
 * points.
 */
package com.tornevia.android.recipebox.contact

import androidx.navigation.NavDirections
import com.tornevia.android.recipebox.MainGraphDirections

class ContactFragmentDirections private constructor() {
  companion object {
    /**
     * The id is passed through unchanged as the action's argument.
     */
    public fun actionToRecipe(id: Long): NavDirections = MainGraphDirections.actionToRecipe(id)

    public fun actionToEditProfile(): NavDirections = MainGraphDirections.actionToEditProfile()

    public fun actionToPayment(): NavDirections = MainGraphDirections.actionToPayment()

    public fun actionToCustomFood(id: Long): NavDirections = MainGraphDirections.actionToCustomFood(id)

    public fun actionToStore(id: Long): NavDirections = MainGraphDirections.actionToStore(id)
  }
}
