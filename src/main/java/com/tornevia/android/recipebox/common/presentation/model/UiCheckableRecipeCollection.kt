/*
 * Recipe collection id and name, with a checked flag that can be changed in place.
 */
package com.tornevia.android.recipebox.common.presentation.model

data class UiCheckableRecipeCollection(val id: Long, val name: String, var checked: Boolean)
