/*
 * Holds the store screen's one required argument, a Long under the key "id", and moves it to and
 * from a Bundle or a SavedStateHandle. Each reader throws IllegalArgumentException when the key is
 * missing, so a caller never gets a default id.
 */
package com.tornevia.android.recipebox.store

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class StoreFragmentArgs(
    val id: Long
) : NavArgs {
    /**
     * Writes the same "id" key that fromBundle reads, so the two round-trip.
     */
    fun toBundle(): Bundle {
        return Bundle().also {
            it.putLong("id", this.id)
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().also {
            it.set("id", this.id)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoreFragmentArgs {
            // Set before reading so the bundle unmarshals with this class's loader.
            bundle.setClassLoader(StoreFragmentArgs::class.java.classLoader)
            val __id : Long
            // Checked with containsKey because getLong returns 0 for a missing key, which would
            // otherwise pass as a valid id.
            if (bundle.containsKey("id")) {
                __id = bundle.getLong("id")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return StoreFragmentArgs(__id)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StoreFragmentArgs {
            val __id : Long?
            if (savedStateHandle.contains("id")) {
                __id = savedStateHandle["id"]
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            // __id is smart-cast to Long here after the null check above.
            return StoreFragmentArgs(__id)
        }
    }
}
