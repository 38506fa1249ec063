/*
 * Carries a single optional flag, showToday, to and from a Bundle under the key "showToday". When
 * the key is absent it defaults to false.
 */
package com.tornevia.android.recipebox.ui.dayplan

import android.os.Bundle
import androidx.navigation.NavArgs

data class DayPlanFragmentArgs(
    val showToday: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("showToday", this.showToday)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DayPlanFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = DayPlanFragmentArgs::class.java.classLoader
            val __showToday : Boolean
            if (bundle.containsKey("showToday")) {
                __showToday = bundle.getBoolean("showToday")
            } else {
                __showToday = false
            }
            return DayPlanFragmentArgs(__showToday)
        }
    }
}
