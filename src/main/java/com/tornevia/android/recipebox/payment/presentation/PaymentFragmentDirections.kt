/*
 * Exposes the main graph's recipe action, keyed by recipe id, as this screen's navigation
 * direction.
 */
package com.tornevia.android.recipebox.payment.presentation

import androidx.navigation.NavDirections
import com.tornevia.android.recipebox.NavMainDirections

class PaymentFragmentDirections private constructor() {
  companion object {
    fun actionToRecipe(id: Long): NavDirections = NavMainDirections.actionToRecipe(id)
  }
}
