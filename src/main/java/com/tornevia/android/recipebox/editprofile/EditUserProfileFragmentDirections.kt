/*
 * Exposes the navigation targets reachable from the edit-profile screen by passing each call
 * straight to the shared main-graph direction factory.
 */
package com.tornevia.android.recipebox.editprofile

import androidx.navigation.NavDirections
import com.tornevia.android.recipebox.MainGraphDirections

/**
 * The private constructor leaves the companion functions as the only way to get these directions.
 */
class EditUserProfileFragmentDirections private constructor() {
  companion object {
    fun actionToRecipe(id: Long): NavDirections = MainGraphDirections.actionToRecipe(id)

    fun actionToEditProfile(): NavDirections = MainGraphDirections.actionToEditProfile()

    fun actionToPayment(): NavDirections = MainGraphDirections.actionToPayment()

    fun actionToCustomFood(id: Long): NavDirections = MainGraphDirections.actionToCustomFood(id)

    fun actionToStore(id: Long): NavDirections = MainGraphDirections.actionToStore(id)
  }
}
