/*
 * Holds a custom food for display, with price and logCount kept as strings, not numbers.
 */
package com.tornevia.android.recipebox.common.ui.model

data class UiCustomFood(
    val id: Long,
    val cover: String,
    val title: String,
    val storeName: String,
    val price: String,
    val remark: String,
    val logCount: String
)
