/*
 * Builds a lazy-list key from a food's id, so id 42 gives "food_42".
 */
package com.tornevia.android.recipebox.store

import com.tornevia.android.recipebox.common.ui.model.UiCustomFood

internal object StoreScreenFoodKey : (UiCustomFood) -> Any {
    override fun invoke(food: UiCustomFood): Any =
        "food_${food.id}"
}
