/*
 * Carries the nutrient screen's two required arguments, a RecipeNutrient and a title, and converts
 * them to and from a Bundle. toBundle writes the nutrient under "nutrient" and the title under
 * "title", and fromBundle reads back those same keys, so the key strings on both sides must match.
 * fromBundle throws IllegalArgumentException when either key is missing or holds null, because
 * neither argument has a default.
 */
package com.tornevia.android.recipebox.ui.nutrient

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.tornevia.android.recipebox.data.model.RecipeNutrient
import java.io.Serializable

data class NutrientFragmentArgs(
    val nutrient: RecipeNutrient,
    val title: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the class, not on the value, so the same branch runs on every call.
        // Parcelable takes priority when RecipeNutrient implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(RecipeNutrient::class.java)) {
            result.putParcelable("nutrient", this.nutrient as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RecipeNutrient::class.java)) {
            result.putSerializable("nutrient", this.nutrient as Serializable)
        } else {
            throw UnsupportedOperationException(RecipeNutrient::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NutrientFragmentArgs {
            // The class loader is set before any read so that the bundle can restore the
            // RecipeNutrient class stored under "nutrient".
            bundle.setClassLoader(NutrientFragmentArgs::class.java.classLoader)
            val __nutrient : RecipeNutrient?
            if (bundle.containsKey("nutrient")) {
                if (Parcelable::class.java.isAssignableFrom(RecipeNutrient::class.java) ||
                    Serializable::class.java.isAssignableFrom(RecipeNutrient::class.java)) {
                    // A single cast covers both storage forms, because get returns the stored
                    // object whichever way it was written.
                    __nutrient = bundle.get("nutrient") as RecipeNutrient?
                } else {
                    throw UnsupportedOperationException(RecipeNutrient::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null gets its own message, separate from a
                // missing key.
                if (__nutrient == null) {
                    throw IllegalArgumentException("Argument \"nutrient\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"nutrient\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return NutrientFragmentArgs(__nutrient, __title)
        }
    }
}
