/*
 * Wraps week plan items so Gson emits them under an items key.
 */
package com.tornevia.android.recipebox.network.request

import com.tornevia.android.recipebox.domain.model.InsertWeekItem

data class InsertWeekPlanItemsRequest(
    val items: List<InsertWeekItem>
)
