/*
 * Gathers the navigation actions offered from the settings screen as companion functions on a
 * class that cannot be instantiated. Most of them delegate to the shared main-graph actions. Only
 * delete-account is built here, from its own action id.
 */
package com.tornevia.android.recipebox.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tornevia.android.recipebox.MainGraphDirections
import com.tornevia.android.recipebox.R

public class SettingsFragmentDirections private constructor() {
  public companion object {
    public fun actionToRecipe(id: Long): NavDirections = MainGraphDirections.actionToRecipe(id)

    public fun actionToEditProfile(): NavDirections = MainGraphDirections.actionToEditProfile()

    public fun actionToPayment(): NavDirections = MainGraphDirections.actionToPayment()

    public fun actionToCustomFood(id: Long): NavDirections =
        MainGraphDirections.actionToCustomFood(id)

    public fun actionToStore(id: Long): NavDirections = MainGraphDirections.actionToStore(id)

    /**
     * ActionOnlyNavDirections carries no arguments, so the destination receives an empty argument
     * bundle.
     */
    public fun actionToDeleteAccount(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_delete_account)
  }
}
