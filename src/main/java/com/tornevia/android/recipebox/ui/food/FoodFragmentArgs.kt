/*
 * Converts the food screen's one required Food argument between a Bundle and a typed object.
 * toBundle stores it under the "food" key as Parcelable or Serializable. fromBundle reads it back
 * from that key and throws if the key is missing, the value is null, or Food is neither type.
 */
package com.tornevia.android.recipebox.ui.food

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.tornevia.android.recipebox.data.model.Food
import java.io.Serializable

data class FoodFragmentArgs(
  public val food: Food
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The test runs on the Food class and not the value, so every call takes the same branch, and
    // Parcelable is chosen if Food is both.
    if (Parcelable::class.java.isAssignableFrom(Food::class.java)) {
      result.putParcelable("food", this.food as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Food::class.java)) {
      result.putSerializable("food", this.food as Serializable)
    } else {
      throw UnsupportedOperationException(Food::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FoodFragmentArgs {
      // The class loader is set before any read so the stored Food can be rebuilt with this app's
      // classes.
      bundle.setClassLoader(FoodFragmentArgs::class.java.classLoader)
      val __food : Food?
      if (bundle.containsKey("food")) {
        if (Parcelable::class.java.isAssignableFrom(Food::class.java) ||
            Serializable::class.java.isAssignableFrom(Food::class.java)) {
          __food = bundle.get("food") as Food?
          if (__food == null) {
            throw IllegalArgumentException("Argument \"food\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(Food::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"food\" is missing and does not have an android:defaultValue")
      }
      return FoodFragmentArgs(__food)
    }
  }
}
