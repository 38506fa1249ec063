/*
 * Builds the navigation action from the first to the second reset-password screen. The factory
 * returns the private data class as plain NavDirections. Its arguments getter builds a new Bundle
 * on each read, with keys that the destination must read under the same names.
 */
package com.tornevia.android.recipebox.ui.login

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.recipebox.R

class ResetPasswordStep1FragmentDirections private constructor() {
  private data class ActionToResetPasswordStep2Fragment(
    val identifier: String,
    val code: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_resetPasswordStep2Fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("identifier", this.identifier)
        result.putString("code", this.code)
        return result
      }
  }

  companion object {
    fun actionToResetPasswordStep2Fragment(identifier: String, code: String): NavDirections =
        ActionToResetPasswordStep2Fragment(identifier, code)
  }
}
