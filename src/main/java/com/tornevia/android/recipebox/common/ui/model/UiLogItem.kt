/*
 * Holds one log entry for display; rating stays a Float while price is already a String.
 */
package com.tornevia.android.recipebox.common.ui.model

data class UiLogItem(
    val id: Long,
    val cover: String,
    val title: String,
    val rating: Float,
    val remark: String,
    val price: String
)
