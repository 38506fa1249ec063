/*
 * Builds NavDirections for the main navigation graph's actions through companion factory
 * functions. Each factory returns either action-only directions or a private data class that
 * carries an id argument. Every NavDirections pairs an action resource id with the argument Bundle
 * handed to the destination.
 */
package com.tornevia.android.recipebox

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor means only the companion factories are used.
 */
class MainGraphDirections private constructor() {
  private data class ActionToRecipe(
    val id: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_recipe

    /**
     * A new Bundle is built on each read and holds the id under the key "id". For example,
     * actionToRecipe(42) yields a Bundle with id=42.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
      }
  }

  private data class ActionToCustomFood(
    val id: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_custom_food

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
      }
  }

  private data class ActionToStore(
    val id: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_store

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
      }
  }

  companion object {
    public fun actionToRecipe(id: Long): NavDirections = ActionToRecipe(id)

    /**
     * The action has no arguments, so ActionOnlyNavDirections with the action id is enough.
     */
    public fun actionToEditProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_edit_profile)

    public fun actionToPayment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_payment)

    public fun actionToCustomFood(id: Long): NavDirections = ActionToCustomFood(id)

    public fun actionToStore(id: Long): NavDirections = ActionToStore(id)
  }
}
