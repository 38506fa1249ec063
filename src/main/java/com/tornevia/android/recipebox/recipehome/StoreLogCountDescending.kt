/*
 * Orders stores by logCount, most logged first.
 */
package com.tornevia.android.recipebox.recipehome

import com.tornevia.android.recipebox.common.domain.model.Store
import kotlin.comparisons.compareValues

internal class StoreLogCountDescending<T> : Comparator<Store> {
    override fun compare(o1: Store, o2: Store): Int {
        // The swapped operands reverse the order, so logCount 6 sorts before 3.
        return compareValues(o2.logCount, o1.logCount)
    }
}
