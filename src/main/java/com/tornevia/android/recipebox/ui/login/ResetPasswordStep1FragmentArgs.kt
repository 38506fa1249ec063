/*
 * Holds the single integer navigation argument of the first reset-password screen and converts it
 * to and from a Bundle under the key identity. A missing key reads back as 1, the same as the
 * constructor default, so both paths agree.
 */
package com.tornevia.android.recipebox.ui.login

import android.os.Bundle
import androidx.navigation.NavArgs

data class ResetPasswordStep1FragmentArgs(
  val identity: Int = 1
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("identity", this.identity)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ResetPasswordStep1FragmentArgs {
      bundle.classLoader = ResetPasswordStep1FragmentArgs::class.java.classLoader
      val __identity : Int
      if (bundle.containsKey("identity")) {
        __identity = bundle.getInt("identity")
      } else {
        __identity = 1
      }
      return ResetPasswordStep1FragmentArgs(__identity)
    }
  }
}
