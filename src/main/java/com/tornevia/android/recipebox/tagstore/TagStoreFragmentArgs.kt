/*
 * Holds the single required tag argument and turns it into or out of a Bundle or SavedStateHandle.
 * Both directions use the key "tag", and both readers reject input they cannot use.
 */
package com.tornevia.android.recipebox.tagstore

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class TagStoreFragmentArgs(
  val tag: String,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The key must match what fromBundle reads, or the round trip fails on the missing-key check.
    result.putString("tag", this.tag)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("tag", this.tag)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TagStoreFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read.
      bundle.classLoader = TagStoreFragmentArgs::class.java.classLoader
      val __tag : String?
      if (bundle.containsKey("tag")) {
        __tag = bundle.getString("tag")
        if (__tag == null) {
          throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
      }
      return TagStoreFragmentArgs(__tag)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TagStoreFragmentArgs {
      val __tag : String?
      if (savedStateHandle.contains("tag")) {
        __tag = savedStateHandle["tag"]
        if (__tag == null) {
          throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
      }
      return TagStoreFragmentArgs(__tag)
    }
  }
}
