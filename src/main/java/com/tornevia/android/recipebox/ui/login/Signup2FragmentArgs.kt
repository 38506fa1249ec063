/*
 * Wraps the single integer identity argument for Signup2Fragment, converting it to and from a
 * Bundle under the key identity.
 */
package com.tornevia.android.recipebox.ui.login

import android.os.Bundle
import androidx.navigation.NavArgs

data class Signup2FragmentArgs(
    val identity: Int = 1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("identity", this.identity)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): Signup2FragmentArgs {
            bundle.setClassLoader(Signup2FragmentArgs::class.java.classLoader)
            val __identity : Int
            // A bundle without the key yields 1, matching the constructor default, so
            // fromBundle(Bundle()).identity is 1.
            if (bundle.containsKey("identity")) {
                __identity = bundle.getInt("identity")
            } else {
                __identity = 1
            }
            return Signup2FragmentArgs(__identity)
        }
    }
}
