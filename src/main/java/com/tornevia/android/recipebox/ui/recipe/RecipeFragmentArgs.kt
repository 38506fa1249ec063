/*
 * Carries a recipe's id and an optional name between navigation destinations. toBundle writes them
 * under the keys "id" and "name", and fromBundle reads the same keys back.
 */
package com.tornevia.android.recipebox.ui.recipe

import android.os.Bundle
import androidx.navigation.NavArgs

data class RecipeFragmentArgs(
  val id: Long,
  val name: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("id", this.id)
    result.putString("name", this.name)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RecipeFragmentArgs {
      bundle.setClassLoader(RecipeFragmentArgs::class.java.getClassLoader())
      val __id : Long
      // Both keys must be present, or this throws IllegalArgumentException. A "name" key that is
      // present but holds null is accepted, and the name stays null.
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
      return RecipeFragmentArgs(__id, __name)
    }
  }
}
