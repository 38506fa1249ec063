/*
 * Carries the recipe screen's single navigation argument, a Long id, to and from a Bundle or
 * SavedStateHandle under the key "id". The to* methods write the key, and the from* companion
 * methods read it back and throw IllegalArgumentException when it is absent, so a round trip
 * through either container gives an equal instance.
 */
package com.tornevia.android.recipebox.recipe.presentation

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class RecipeFragmentArgs(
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
    fun fromBundle(bundle: Bundle): RecipeFragmentArgs {
      // Sets the class loader before reading, as navigation args code does for parcelable values,
      // even though only a Long is read here.
      bundle.setClassLoader(RecipeFragmentArgs::class.java.classLoader)
      val __id : Long
      // Needs the containsKey check because getLong returns 0 for a missing key, which would look
      // like a valid id.
      if (bundle.containsKey("id")) {
        __id = bundle.getLong("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return RecipeFragmentArgs(__id)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RecipeFragmentArgs {
      val __id : Long?
      if (savedStateHandle.contains("id")) {
        // The key can be present but hold null, so presence alone does not guarantee a usable
        // value.
        __id = savedStateHandle["id"]
        // After this check the Long? is smart-cast to Long for the constructor below.
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return RecipeFragmentArgs(__id)
    }
  }
}
