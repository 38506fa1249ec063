/*
 * Builds the navigation actions that start from the store screen. Only the tag action is defined
 * here, with a String argument under "tag"; the rest forward to MainGraphDirections with their
 * arguments unchanged.
 */
package com.tornevia.android.recipebox.store

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.recipebox.MainGraphDirections
import com.tornevia.android.recipebox.R

/**
 * Private constructor, so actions are reached only through the companion.
 */
class StoreFragmentDirections private constructor() {
  private data class ActionToTagStore(
    val tag: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_tag_store

    /**
     * Rebuilt on each read, so every caller gets a fresh Bundle.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("tag", this.tag)
        return result
      }
  }

  companion object {
    fun actionToTagStore(tag: String): NavDirections = ActionToTagStore(tag)

    fun actionToRecipe(id: Long): NavDirections = MainGraphDirections.actionToRecipe(id)

    fun actionToEditProfile(): NavDirections = MainGraphDirections.actionToEditProfile()

    fun actionToPayment(): NavDirections = MainGraphDirections.actionToPayment()

    fun actionToCustomFood(id: Long): NavDirections = MainGraphDirections.actionToCustomFood(id)

    fun actionToStore(id: Long): NavDirections = MainGraphDirections.actionToStore(id)
  }
}
