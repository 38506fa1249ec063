/*
 * Chip-row state: the selected sort name and the set of sorts that should appear.
 */
package com.tornevia.android.recipebox.pantry.presentation

data class PantryHeadState(
    val currentSort: String,
    val allSort: Set<String> = setOf()
)
