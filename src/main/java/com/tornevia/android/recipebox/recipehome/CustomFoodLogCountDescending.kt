/*
 * Orders custom foods by logCount, most logged first.
 */
package com.tornevia.android.recipebox.recipehome

import com.tornevia.android.recipebox.common.domain.model.CustomFood
import kotlin.comparisons.compareValues

internal class CustomFoodLogCountDescending<T> : Comparator<CustomFood> {
    override fun compare(o1: CustomFood, o2: CustomFood): Int {
        // The swapped operands reverse the order, so logCount 7 sorts before 2.
        return compareValues(o2.logCount, o1.logCount)
    }
}
