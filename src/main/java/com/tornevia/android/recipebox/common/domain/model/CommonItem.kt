/*
 * Immutable record of a named item with quantity and category, tied to a uid, with its creation
 * time.
 */
package com.tornevia.android.recipebox.common.domain.model

import java.time.LocalDateTime

data class CommonItem(
    val id: Long,
    val uid: Long,
    val name: String,
    val quantity: String,
    val category: String,
    val expires: Int,
    val created: LocalDateTime
)
