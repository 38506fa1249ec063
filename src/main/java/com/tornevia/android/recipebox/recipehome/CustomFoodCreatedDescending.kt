/*
 * Orders custom foods by created, newest first.
 */
package com.tornevia.android.recipebox.recipehome

import com.tornevia.android.recipebox.common.domain.model.CustomFood
import kotlin.comparisons.compareValues

internal class CustomFoodCreatedDescending<T> : Comparator<CustomFood> {
    override fun compare(o1: CustomFood, o2: CustomFood): Int {
        // The swapped operands reverse the order, so created 5 sorts before 3.
        return compareValues(o2.created, o1.created)
    }
}
