/*
 * Shows a custom food by id and name, with a preformatted energy description.
 */
package com.tornevia.android.recipebox.common.presentation.model

data class UiCustomFood(val id: Long, val name: String, val energyDesc: String)
