/*
 * Immutable display state for one store; logCount and amount are held as ready-to-show strings.
 */
package com.tornevia.android.recipebox.common.ui.model

data class UiStore(
    val id: Long ,
    val cover: String,
    val title: String,
    val address: String,
    val rating: Float,
    val remark: String,
    val logCount: String,
    val amount: String
)
