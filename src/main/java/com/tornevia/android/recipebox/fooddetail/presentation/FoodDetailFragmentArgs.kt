/*
 * Carries the single required id argument for FoodDetailFragment and converts it to and from a
 * Bundle or a SavedStateHandle, using the key "id" in both. The from-methods reject a missing key
 * with IllegalArgumentException, and the SavedStateHandle path also rejects a stored null, so
 * every instance holds a real Long.
 */
package com.tornevia.android.recipebox.fooddetail.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FoodDetailFragmentArgs(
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
        fun fromBundle(bundle: Bundle): FoodDetailFragmentArgs {
            // The class loader is set before any read. getLong alone would return 0 for an absent
            // key, which is why containsKey is checked first.
            bundle.setClassLoader(FoodDetailFragmentArgs::class.java.classLoader)
            val __id : Long
            if (bundle.containsKey("id")) {
                __id = bundle.getLong("id")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return FoodDetailFragmentArgs(__id)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                FoodDetailFragmentArgs {
            val __id : Long?
            if (savedStateHandle.contains("id")) {
                // The stored value is read as Long?. A key mapped to null passes the contains
                // check but is rejected here.
                __id = savedStateHandle["id"]
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return FoodDetailFragmentArgs(__id)
        }
    }
}
