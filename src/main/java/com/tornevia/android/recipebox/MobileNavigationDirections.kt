/*
 * Builds the navigation directions for the app's shared actions, each pairing an action id from
 * R.id with the arguments its destination reads. The companion factories are the only way in:
 * actions without arguments become ActionOnlyNavDirections, and the rest become private data
 * classes. Those classes keep their values as fields and copy them into a new Bundle whenever
 * arguments is read. Because they are data classes, two directions built from equal values compare
 * equal.
 */
package com.tornevia.android.recipebox

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tornevia.android.recipebox.data.model.Food
import com.tornevia.android.recipebox.data.model.RecipeNutrient
import java.io.Serializable

/**
 * The private constructor blocks instances, so the class serves only as a namespace for the
 * companion factories.
 */
class MobileNavigationDirections private constructor() {
  private data class ActionToRecipe(
    public val id: Long,
    public val name: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_recipe

    /**
     * Each read builds a new Bundle, so changes a caller makes to one copy are not seen by later
     * reads; a null name is still put under the "name" key.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("name", this.name)
        return result
      }
  }

  private data class ActionToCollection(
    public val id: Long,
    public val name: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_collection

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("name", this.name)
        return result
      }
  }

  private data class ActionToRegularPlan(
    public val id: Long,
    public val name: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_regular_plan

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("name", this.name)
        return result
      }
  }

  private data class ActionToTopic(
    public val id: Long,
    public val name: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_topic

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("name", this.name)
        return result
      }
  }

  /**
   * Carries only a url, which may be null, stored under the "url" key.
   */
  private data class ActionToParse(
    public val url: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_parse

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  private data class ActionToNutrient(
    public val nutrient: RecipeNutrient,
    public val title: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_nutrient

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type check runs on the class, not the instance, and Parcelable is tried before
        // Serializable. If RecipeNutrient implements both, it is stored as Parcelable. If it
        // implements neither, the exception is thrown only when arguments is read, not when the
        // direction is built.
        if (Parcelable::class.java.isAssignableFrom(RecipeNutrient::class.java)) {
          result.putParcelable("nutrient", this.nutrient as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RecipeNutrient::class.java)) {
          result.putSerializable("nutrient", this.nutrient as Serializable)
        } else {
          throw UnsupportedOperationException(RecipeNutrient::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The title is non-null here, unlike the name fields in the id-based directions.
        result.putString("title", this.title)
        return result
      }
  }

  private data class ActionToFood(
    public val food: Food
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_food

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // This follows the same Parcelable-then-Serializable order as the nutrient case, but the
        // Bundle holds only the "food" key.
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
  }

  /**
   * Each factory returns the NavDirections interface, so callers never see the private classes and
   * can only choose among these actions.
   */
  public companion object {
    /**
     * The search action takes no arguments, so ActionOnlyNavDirections supplies an empty Bundle.
     */
    public fun actionToSearch(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_to_search)

    /**
     * A recipe id of zero or below is passed through unchanged, since no factory here checks its
     * values.
     */
    public fun actionToRecipe(id: Long, name: String?): NavDirections = ActionToRecipe(id, name)

    public fun actionToCollection(id: Long, name: String?): NavDirections = ActionToCollection(id,
        name)

    public fun actionToRegularPlan(id: Long, name: String?): NavDirections = ActionToRegularPlan(id,
        name)

    public fun actionToTopic(id: Long, name: String?): NavDirections = ActionToTopic(id, name)

    public fun actionToParse(url: String?): NavDirections = ActionToParse(url)

    public fun actionToFeedback(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_to_feedback)

    public fun actionToNutrient(nutrient: RecipeNutrient, title: String): NavDirections =
        ActionToNutrient(nutrient, title)

    public fun actionToBmr(): NavDirections = ActionOnlyNavDirections(R.id.action_to_bmr)

    public fun actionToRegularList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_regular_list)

    /**
     * A Food with no Parcelable or Serializable support is still accepted here; the failure comes
     * later, when arguments is read.
     */
    public fun actionToFood(food: Food): NavDirections = ActionToFood(food)
  }
}
