/*
 * Exposes the navigation actions that the collection screen can start. Each call is forwarded
 * unchanged to MobileNavigationDirections, so every destination here is a shared action of the
 * whole graph. The private constructor leaves only the companion functions usable, and each
 * returns a NavDirections for the caller to pass to a NavController.
 */
package com.tornevia.android.recipebox.ui.collection

import androidx.navigation.NavDirections
import com.tornevia.android.recipebox.MobileNavigationDirections
import com.tornevia.android.recipebox.data.model.Food
import com.tornevia.android.recipebox.data.model.RecipeNutrient

class CollectionFragmentDirections private constructor() {
    companion object {
        fun actionToSearch(): NavDirections {
            return MobileNavigationDirections.actionToSearch()
        }

        /**
         * Opening a recipe takes its id and an optional name, in the same form as the arguments
         * this screen itself receives.
         */
        fun actionToRecipe(id: Long, name: String?): NavDirections {
            return MobileNavigationDirections.actionToRecipe(id, name)
        }

        /**
         * Lets one collection screen open another with a new id and name.
         */
        fun actionToCollection(id: Long, name: String?): NavDirections {
            return MobileNavigationDirections.actionToCollection(id, name)
        }

        fun actionToRegularPlan(id: Long, name: String?): NavDirections {
            return MobileNavigationDirections.actionToRegularPlan(id, name)
        }

        fun actionToTopic(id: Long, name: String?): NavDirections {
            return MobileNavigationDirections.actionToTopic(id, name)
        }

        /**
         * The url is nullable and passed on as given.
         */
        fun actionToParse(url: String?): NavDirections {
            return MobileNavigationDirections.actionToParse(url)
        }

        fun actionToFeedback(): NavDirections {
            return MobileNavigationDirections.actionToFeedback()
        }

        /**
         * The title is required here, unlike the nullable names in the other actions.
         */
        fun actionToNutrient(nutrient: RecipeNutrient, title: String): NavDirections {
            return MobileNavigationDirections.actionToNutrient(nutrient, title)
        }

        fun actionToBmr(): NavDirections {
            return MobileNavigationDirections.actionToBmr()
        }

        fun actionToRegularList(): NavDirections {
            return MobileNavigationDirections.actionToRegularList()
        }

        /**
         * The only action written as an expression body; it forwards the same way as the rest.
         */
        fun actionToFood(food: Food): NavDirections = MobileNavigationDirections.actionToFood(food)
    }
}
