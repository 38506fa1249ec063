/*
 * Carries the arguments a topic's recipe list is opened with, a topic id and name, and converts
 * them to and from a Bundle and a SavedStateHandle. Both are stored under the keys "id" and
 * "name", so writing with toBundle and reading with fromBundle gives back equal args. For example,
 * args with id 7 and name "Soup" become a Bundle with id=7 and name="Soup", and fromBundle
 * rebuilds them. The readers throw IllegalArgumentException when either key is missing or the name
 * is null.
 */
package com.tornevia.android.recipebox.topicrecipes.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TopicRecipesFragmentArgs(
  val id: Long,
  val name: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("id", this.id)
    result.putString("name", this.name)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("id", this.id)
    result.set("name", this.name)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TopicRecipesFragmentArgs {
      // The class loader is set before reading so values the Bundle holds can be unparceled.
      bundle.setClassLoader(TopicRecipesFragmentArgs::class.java.classLoader)
      val __id : Long
      // The id has no default, so a Bundle without it is rejected rather than reading 0.
      if (bundle.containsKey("id")) {
        __id = bundle.getLong("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val __name : String?
      if (bundle.containsKey("name")) {
        __name = bundle.getString("name")
        // A present key can still hold null, which a non-null name does not accept.
        if (__name == null) {
          throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
      }
      return TopicRecipesFragmentArgs(__id, __name)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TopicRecipesFragmentArgs {
      // Nullable here because a handle can hold null under a present key; the check below rejects
      // it.
      val __id : Long?
      if (savedStateHandle.contains("id")) {
        __id = savedStateHandle["id"]
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val __name : String?
      if (savedStateHandle.contains("name")) {
        __name = savedStateHandle["name"]
        if (__name == null) {
          throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
      }
      return TopicRecipesFragmentArgs(__id, __name)
    }
  }
}
