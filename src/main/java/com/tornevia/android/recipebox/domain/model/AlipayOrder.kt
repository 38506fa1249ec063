/*
 * Holds a single order string as a value object.
 */
package com.tornevia.android.recipebox.domain.model

data class AlipayOrder(
    val order: String
)
