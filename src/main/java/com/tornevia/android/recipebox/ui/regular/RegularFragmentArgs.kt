/*
 * Carries the plan id and nullable name that a screen is opened with, writing them to a Bundle
 * under the keys "id" and "name" and rebuilding them from one.
 */
package com.tornevia.android.recipebox.ui.regular

import android.os.Bundle
import androidx.navigation.NavArgs

data class RegularFragmentArgs(
    val id: Long,
    val name: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("name", this.name)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegularFragmentArgs {
            // The class loader is set before any value is read, so the bundle unpacks its contents
            // with this class's loader.
            bundle.classLoader = RegularFragmentArgs::class.java.classLoader
            val __id : Long
            if (bundle.containsKey("id")) {
                __id = bundle.getLong("id")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            // Both keys are required even though name may be null: a bundle holding "name" with a
            // null value passes, while one lacking the key throws.
            val __name : String?
            if (bundle.containsKey("name")) {
                __name = bundle.getString("name")
            } else {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            return RegularFragmentArgs(__id, __name)
        }
    }
}
