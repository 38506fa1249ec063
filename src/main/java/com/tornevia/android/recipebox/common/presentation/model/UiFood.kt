/*
 * Carries a food's id, name and energy text for display, with no defaults.
 */
package com.tornevia.android.recipebox.common.presentation.model

data class UiFood(
    val id: Long,
    val name: String,
    val energyDesc: String,
)
