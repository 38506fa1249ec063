/*
 * Lists the navigation actions this screen can start. Each function hands its arguments unchanged
 * to the matching MainGraphDirections action. The private constructor leaves only the companion
 * functions to call.
 */
package com.tornevia.android.recipebox.tagcustomfood

import androidx.navigation.NavDirections

import com.tornevia.android.recipebox.MainGraphDirections

class TagCustomFoodFragmentDirections private constructor() {
  public companion object {
    public fun actionToRecipe(id: Long): NavDirections = MainGraphDirections.actionToRecipe(id)

    public fun actionToEditProfile(): NavDirections = MainGraphDirections.actionToEditProfile()

    public fun actionToPayment(): NavDirections = MainGraphDirections.actionToPayment()

    public fun actionToCustomFood(id: Long): NavDirections =
        MainGraphDirections.actionToCustomFood(id)

    public fun actionToStore(id: Long): NavDirections = MainGraphDirections.actionToStore(id)
  }
}
