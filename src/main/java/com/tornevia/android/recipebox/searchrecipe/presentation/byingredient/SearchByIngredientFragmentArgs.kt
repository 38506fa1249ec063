/*
 * Carries the one required navigation argument, query, to and from a Bundle or a SavedStateHandle
 * under the key "query". Reading it back throws IllegalArgumentException when the key is missing
 * or holds null, so a built instance always has a non-null query.
 */
package com.tornevia.android.recipebox.searchrecipe.presentation.byingredient

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SearchByIngredientFragmentArgs(
  val query: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("query", this.query)
    return result
  }

  /**
   * Uses the same key as toBundle, so fromSavedStateHandle and fromBundle can read either form
   * back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("query", this.query)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchByIngredientFragmentArgs {
      bundle.setClassLoader(SearchByIngredientFragmentArgs::class.java.classLoader)
      val __query : String?
      if (bundle.containsKey("query")) {
        __query = bundle.getString("query")
        if (__query == null) {
          throw IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"query\" is missing and does not have an android:defaultValue")
      }
      return SearchByIngredientFragmentArgs(__query)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchByIngredientFragmentArgs {
      val __query : String?
      if (savedStateHandle.contains("query")) {
        __query = savedStateHandle["query"]
        if (__query == null) {
          throw IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"query\" is missing and does not have an android:defaultValue")
      }
      return SearchByIngredientFragmentArgs(__query)
    }
  }
}
