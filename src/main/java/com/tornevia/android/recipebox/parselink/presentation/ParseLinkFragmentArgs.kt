/*
 * Carries the url navigation argument to and from a Bundle or a SavedStateHandle, always under the
 * key "url". Both readers handle a missing key and a null value differently. A missing key falls
 * back to a single-space string. A key that is present but null throws IllegalArgumentException.
 * So every instance built here has a non-null url.
 */
package com.tornevia.android.recipebox.parselink.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ParseLinkFragmentArgs(
    val url: String = " "
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("url", this.url)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ParseLinkFragmentArgs {
            // Sets this class's loader on the bundle before reading, so that values stored in it
            // resolve with that loader.
            bundle.setClassLoader(ParseLinkFragmentArgs::class.java.classLoader)
            val __url : String
            if (bundle.containsKey("url")) {
                // Unlike a missing key, a present key with a null value is rejected rather than
                // defaulted.
                __url = bundle.getString("url") ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
            } else {
                __url = " "
            }
            return ParseLinkFragmentArgs(__url)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ParseLinkFragmentArgs {
            val __url : String?
            if (savedStateHandle.contains("url")) {
                __url = savedStateHandle["url"]
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
                }
            } else {
                __url = " "
            }
            return ParseLinkFragmentArgs(__url)
        }
    }
}
