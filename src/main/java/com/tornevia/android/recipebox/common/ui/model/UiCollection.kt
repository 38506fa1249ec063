/*
 * Holds one collection for display; data class equality compares every field, including each cover
 * string.
 */
package com.tornevia.android.recipebox.common.ui.model

data class UiCollection(
    val id: Long,
    val covers: List<String>,
    val title: String,
    val subtitle: String
)
