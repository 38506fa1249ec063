/*
 * Navigation directions for the login screen. Each action pairs a fixed action id with an Int
 * argument named "identity", which defaults to 1. Instances can only be built through the
 * companion functions, which return them typed as NavDirections.
 */
package com.tornevia.android.recipebox.ui.login

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.recipebox.R

class LoginFragmentDirections private constructor() {
  private data class ActionToSignup(
    val identity: Int = 1
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_signup

    /**
     * A new Bundle is built on every read and holds the single "identity" entry.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("identity", this.identity)
      return result
    }
  }

  private data class ActionToSignup2(
    val identity: Int = 1
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_signup2

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("identity", this.identity)
      return result
    }
  }

  private data class ActionToNavigationResetStep1(
    val identity: Int = 1
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_navigation_reset_step1

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("identity", this.identity)
      return result
    }
  }

  companion object {
    /**
     * Calling actionToSignup() with no argument sends identity 1; the fragment passes 1 or 2.
     */
    fun actionToSignup(identity: Int = 1): NavDirections = ActionToSignup(identity)

    fun actionToSignup2(identity: Int = 1): NavDirections = ActionToSignup2(identity)

    fun actionToNavigationResetStep1(identity: Int = 1): NavDirections =
        ActionToNavigationResetStep1(identity)
  }
}
