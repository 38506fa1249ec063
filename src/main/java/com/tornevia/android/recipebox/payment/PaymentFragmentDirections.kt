/*
 * Gives the payment screen its navigation actions by forwarding each call unchanged to
 * MainGraphDirections, so these destinations are the main graph's shared actions.
 */
package com.tornevia.android.recipebox.payment

import androidx.navigation.NavDirections
import com.tornevia.android.recipebox.MainGraphDirections

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class PaymentFragmentDirections private constructor() {
  companion object {
    fun actionToRecipe(id: Long): NavDirections = MainGraphDirections.actionToRecipe(id)

    fun actionToEditProfile(): NavDirections = MainGraphDirections.actionToEditProfile()

    fun actionToPayment(): NavDirections = MainGraphDirections.actionToPayment()

    fun actionToCustomFood(id: Long): NavDirections = MainGraphDirections.actionToCustomFood(id)

    fun actionToStore(id: Long): NavDirections = MainGraphDirections.actionToStore(id)
  }
}
