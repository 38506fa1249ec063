/*
 * Holds the one required "tag" string for the tag custom food screen and turns it into, or reads
 * it back from, a Bundle or a SavedStateHandle under the key "tag". Both read paths throw
 * IllegalArgumentException when the key is absent or holds null. Because of that, any instance
 * built from either source has a non-null tag.
 */
package com.tornevia.android.recipebox.tagcustomfood

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TagCustomFoodFragmentArgs(
  val tag: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("tag", this.tag)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("tag", this.tag)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TagCustomFoodFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.setClassLoader(TagCustomFoodFragmentArgs::class.java.classLoader)
      val __tag : String?
      if (bundle.containsKey("tag")) {
        __tag = bundle.getString("tag")
        // containsKey is true even when null was stored under "tag", so a present but null value
        // needs its own check.
        if (__tag == null) {
          throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
      }
      return TagCustomFoodFragmentArgs(__tag)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TagCustomFoodFragmentArgs {
      val __tag : String?
      if (savedStateHandle.contains("tag")) {
        // Same rules as fromBundle: the key must be present and its value must not be null.
        __tag = savedStateHandle["tag"]
        if (__tag == null) {
          throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
      }
      return TagCustomFoodFragmentArgs(__tag)
    }
  }
}
