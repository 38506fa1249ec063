/*
 * Immutable pantry record; its text fields default to empty and its creation time to the moment of
 * construction.
 */
package com.tornevia.android.recipebox.common.domain.model.pantry

import java.time.LocalDateTime

data class  PantryCommonItem(
    val itemId: Long,
    val uid: Long,
    val name: String = "",
    val quantity: String =  "",
    val unit: String = "",
    val category: String = "",
    val created: LocalDateTime = LocalDateTime.now()
)
