/*
 * Holds the single navigation argument item and converts it to and from a Bundle or a
 * SavedStateHandle, both keyed by "item". Reading either one falls back to an empty string when
 * the key is absent, but throws IllegalArgumentException when the key is present with a null
 * value.
 */
package com.tornevia.android.recipebox.searchrecipebyII

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SearchRecipeByIIFragmentArgs(
    val item: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("item", this.item)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("item", this.item)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchRecipeByIIFragmentArgs {
            // Setting the class loader first lets the bundle unparcel its contents with this app's
            // classes before getString reads from it.
            bundle.setClassLoader(SearchRecipeByIIFragmentArgs::class.java.classLoader)
            val __item : String
            if (bundle.containsKey("item")) {
                // A present but null value is an error, not a default: a bundle built with
                // putString("item", null) throws here.
                __item = bundle.getString("item") ?: throw IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.")
            } else {
                __item = ""
            }
            return SearchRecipeByIIFragmentArgs(__item)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SearchRecipeByIIFragmentArgs {
            val __item : String?
            if (savedStateHandle.contains("item")) {
                // __item is declared nullable here, and after the null check it is smart-cast to
                // String for the constructor call.
                __item = savedStateHandle["item"]
                if (__item == null) {
                    throw IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value")
                }
            } else {
                __item = ""
            }
            return SearchRecipeByIIFragmentArgs(__item)
        }
    }
}
