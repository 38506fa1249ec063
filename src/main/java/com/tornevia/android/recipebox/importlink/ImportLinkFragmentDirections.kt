/*
 * Builds navigation actions for the import link screen: the contact action is made here from its
 * action id, and every other call is passed on to MainGraphDirections with its argument unchanged.
 */
package com.tornevia.android.recipebox.importlink

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.tornevia.android.recipebox.MainGraphDirections
import com.tornevia.android.recipebox.R

/**
 * The private constructor leaves only the companion's functions for callers to use.
 */
public class ImportLinkFragmentDirections private constructor() {
  public companion object {
    /**
     * ActionOnlyNavDirections holds just the action id, so the contact destination gets an empty
     * argument bundle.
     */
    public fun actionToContact(): NavDirections = ActionOnlyNavDirections(R.id.action_to_contact)

    public fun actionToRecipe(id: Long): NavDirections = MainGraphDirections.actionToRecipe(id)

    public fun actionToEditProfile(): NavDirections = MainGraphDirections.actionToEditProfile()

    public fun actionToPayment(): NavDirections = MainGraphDirections.actionToPayment()

    public fun actionToCustomFood(id: Long): NavDirections =
        MainGraphDirections.actionToCustomFood(id)

    public fun actionToStore(id: Long): NavDirections = MainGraphDirections.actionToStore(id)
  }
}
