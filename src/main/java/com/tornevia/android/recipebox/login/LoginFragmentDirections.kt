/*
 * Returns argument-free NavDirections for the login destination; each call wraps one action id in
 * a new ActionOnlyNavDirections for NavController.navigate.
 */
package com.tornevia.android.recipebox.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tornevia.android.recipebox.R

/**
 * The actions of login_nav's login destination; none of them carries arguments.
 */
class LoginFragmentDirections private constructor() {
  /**
   * Members live on the companion because the private constructor leaves no instance to call them
   * on.
   */
  companion object {
    public fun actionToRegister(): NavDirections = ActionOnlyNavDirections(R.id.action_to_register)

    public fun actionToResetPassword(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_reset_password)

    public fun actionToContact(): NavDirections = ActionOnlyNavDirections(R.id.action_to_contact)
  }
}
