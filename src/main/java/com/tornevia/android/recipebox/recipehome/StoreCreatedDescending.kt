/*
 * Orders stores by created, newest first.
 */
package com.tornevia.android.recipebox.recipehome

import com.tornevia.android.recipebox.common.domain.model.Store
import kotlin.comparisons.compareValues

internal class StoreCreatedDescending<T> : Comparator<Store> {
    override fun compare(o1: Store, o2: Store): Int {
        // The swapped operands reverse the order, so created 9 sorts before 1.
        return compareValues(o2.created, o1.created)
    }
}
