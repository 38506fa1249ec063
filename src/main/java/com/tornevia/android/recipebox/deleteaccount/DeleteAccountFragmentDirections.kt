/*
 * Forwards each navigation action to MainGraphDirections, so this screen reaches those global
 * destinations with the same arguments.
 */
package com.tornevia.android.recipebox.deleteaccount

import androidx.navigation.NavDirections
import com.tornevia.android.recipebox.MainGraphDirections

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
public class DeleteAccountFragmentDirections private constructor() {
  public companion object {
    public fun actionToRecipe(recipeId: Long): NavDirections =
        MainGraphDirections.actionToRecipe(recipeId)

    public fun actionToEditProfile(): NavDirections = MainGraphDirections.actionToEditProfile()

    public fun actionToPayment(): NavDirections = MainGraphDirections.actionToPayment()

    public fun actionToCustomFood(customFoodId: Long): NavDirections =
        MainGraphDirections.actionToCustomFood(customFoodId)

    public fun actionToStore(storeId: Long): NavDirections = MainGraphDirections.actionToStore(storeId)
  }
}
