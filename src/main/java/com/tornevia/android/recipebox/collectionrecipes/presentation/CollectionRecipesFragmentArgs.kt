/*
 * Carries the collection id and optional name passed to the collection recipes screen, converting
 * them to and from a Bundle or SavedStateHandle under the keys "id" and "name". Both keys are
 * required when reading: a missing key throws IllegalArgumentException. The name may be present
 * with a null value.
 */
package com.tornevia.android.recipebox.collectionrecipes.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CollectionRecipesFragmentArgs(
  val id: Long,
  val name: String?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("id", this.id)
    result.putString("name", this.name)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("id", this.id)
    result.set("name", this.name)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CollectionRecipesFragmentArgs {
      // Sets the class loader before reading, so the bundle unparcels its contents with this
      // class's loader.
      bundle.setClassLoader(CollectionRecipesFragmentArgs::class.java.classLoader)
      val __id : Long
      // `getLong` would return 0 for an absent key, so presence is checked first to fail rather
      // than silently use 0.
      if (bundle.containsKey("id")) {
        __id = bundle.getLong("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val __name : String?
      if (bundle.containsKey("name")) {
        __name = bundle.getString("name")
      } else {
        throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
      }
      return CollectionRecipesFragmentArgs(__id, __name)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CollectionRecipesFragmentArgs {
      val __id : Long?
      if (savedStateHandle.contains("id")) {
        __id = savedStateHandle["id"]
        // The handle is untyped, so a stored null for id is rejected here, because the args hold a
        // non-null Long.
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val __name : String?
      if (savedStateHandle.contains("name")) {
        // A stored null name is accepted as is.
        __name = savedStateHandle["name"]
      } else {
        throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
      }
      return CollectionRecipesFragmentArgs(__id, __name)
    }
  }
}
