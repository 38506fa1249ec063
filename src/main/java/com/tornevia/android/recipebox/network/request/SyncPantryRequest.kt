/*
 * Pairs the del list of ids with the pantry items to send together.
 */
package com.tornevia.android.recipebox.network.request

import com.tornevia.android.recipebox.domain.model.SyncPantryItem

data class SyncPantryRequest(
    val del: List<Long>,
    val items: List<SyncPantryItem>
)
