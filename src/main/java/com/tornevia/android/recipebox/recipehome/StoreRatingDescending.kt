/*
 * Orders stores by rating, highest first.
 */
package com.tornevia.android.recipebox.recipehome

import com.tornevia.android.recipebox.common.domain.model.Store
import kotlin.comparisons.compareValues

internal class StoreRatingDescending<T> : Comparator<Store> {
    override fun compare(o1: Store, o2: Store): Int {
        // The swapped operands reverse the order, so rating 5 sorts before 2.
        return compareValues(o2.rating, o1.rating)
    }
}
