/*
 * Holds the recipe log screen's single required Long argument, id, and converts it to and from a
 * Bundle or a SavedStateHandle under the key "id". Both readers throw IllegalArgumentException
 * when the key is absent, so there is no default id.
 */
package com.tornevia.android.recipebox.recipelog

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RecipeLogFragmentArgs(
  val id: Long
) : NavArgs {
  @Suppress("CanBeVal", "LocalVariableName")
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putLong("id", this.id)
    return __result
  }


  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result["id"] = this.id
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RecipeLogFragmentArgs {
      // Setting the class loader before any read lets the bundle unmarshal contents with this
      // app's classes.
      bundle.classLoader = RecipeLogFragmentArgs::class.java.classLoader
      val __id : Long
      if (bundle.containsKey("id")) {
        __id = bundle.getLong("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return RecipeLogFragmentArgs(__id)
    }


    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RecipeLogFragmentArgs {
      val __id : Long?
      if (savedStateHandle.contains("id")) {
        __id = savedStateHandle["id"]
        // A key that is present can still hold null, so this separate check rejects it because the
        // id is a non-null Long.
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return RecipeLogFragmentArgs(__id)
    }
  }
}
