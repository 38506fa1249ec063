/*
 * Pairs one store id with the list of currently checked ids.
 */
package com.tornevia.android.recipebox.storefoodselector

data class StoreFoodSelectorData(
    val storeId: Long,
    val checkedIds: List<Long>
)
