/*
 * Holds list footer flags, all false by default; nothing stops several being true together.
 */
package com.tornevia.android.recipebox.common.presentation.model

data class UiFootLoading(
        val failure : Boolean = false,
        val loading : Boolean = false,
        val empty : Boolean = false,
        val end : Boolean = false
)
