/*
 * Lists the navigation actions reachable from the collection screen, each forwarding its id to the
 * same-named action in MainGraphDirections. The private constructor means it is used only through
 * its companion.
 */
package com.tornevia.android.recipebox.collection

import androidx.navigation.NavDirections
import com.tornevia.android.recipebox.MainGraphDirections

class CollectionFragmentDirections private constructor() {
  companion object {
    fun actionToRecipe(id: Long): NavDirections = MainGraphDirections.actionToRecipe(id)

    fun actionToEditProfile(): NavDirections = MainGraphDirections.actionToEditProfile()

    fun actionToPayment(): NavDirections = MainGraphDirections.actionToPayment()

    fun actionToCustomFood(id: Long): NavDirections = MainGraphDirections.actionToCustomFood(id)

    fun actionToStore(id: Long): NavDirections = MainGraphDirections.actionToStore(id)
  }
}
