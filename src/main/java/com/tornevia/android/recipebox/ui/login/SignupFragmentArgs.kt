/*
 * Holds the identity navigation argument for SignupFragment and round-trips it through a Bundle,
 * so toBundle followed by fromBundle returns an equal object.
 */
package com.tornevia.android.recipebox.ui.login

import android.os.Bundle
import androidx.navigation.NavArgs

data class SignupFragmentArgs(
    val identity: Int = 1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("identity", this.identity)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignupFragmentArgs {
            bundle.setClassLoader(SignupFragmentArgs::class.java.classLoader)
            val __identity : Int
            // A missing key falls back to 1, the same default as the constructor parameter.
            if (bundle.containsKey("identity")) {
                __identity = bundle.getInt("identity")
            } else {
                __identity = 1
            }
            return SignupFragmentArgs(__identity)
        }
    }
}
