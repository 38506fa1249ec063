/*
 * Carries the parse screen's nullable url argument to and from a Bundle under the key "url".
 */
package com.tornevia.android.recipebox.ui.parse

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ParseFragmentArgs(
    val url: String?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ParseFragmentArgs {
            bundle.setClassLoader(ParseFragmentArgs::class.java.classLoader)
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            return ParseFragmentArgs(__url)
        }
    }
}
