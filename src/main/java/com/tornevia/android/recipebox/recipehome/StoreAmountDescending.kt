/*
 * Orders stores by amount, largest first.
 */
package com.tornevia.android.recipebox.recipehome

import com.tornevia.android.recipebox.common.domain.model.Store
import kotlin.comparisons.compareValues

internal class StoreAmountDescending<T> : Comparator<Store> {
    override fun compare(o1: Store, o2: Store): Int {
        // The swapped operands reverse the order, so amount 10 sorts before 4.
        return compareValues(o2.amount, o1.amount)
    }
}
