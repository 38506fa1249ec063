/*
 * Holds the single required Long id argument and converts it to and from a Bundle or a
 * SavedStateHandle, both keyed by "id". Either factory throws IllegalArgumentException when the
 * key is absent, and the handle factory also throws when the stored value is null.
 */
package com.tornevia.android.recipebox.customfood

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CustomFoodFragmentArgs(
        val id: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("id", this.id)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CustomFoodFragmentArgs {
            // Sets this class's loader on the bundle before any read, so parcelled values are
            // unmarshalled with it.
            bundle.setClassLoader(CustomFoodFragmentArgs::class.java.getClassLoader())
            val __id : Long
            if (bundle.containsKey("id")) {
                // getLong returns 0 for an absent key, so the containsKey check above is what
                // makes the argument required.
                __id = bundle.getLong("id")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return CustomFoodFragmentArgs(__id)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CustomFoodFragmentArgs {
            val __id : Long?
            if (savedStateHandle.contains("id")) {
                // The handle stores values untyped, so a key explicitly set to null still passes
                // contains and is rejected here.
                __id = savedStateHandle["id"]
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return CustomFoodFragmentArgs(__id)
        }
    }
}
