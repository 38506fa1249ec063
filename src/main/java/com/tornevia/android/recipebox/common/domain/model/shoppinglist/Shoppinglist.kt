/*
 * Holds one shopping list's ids, name and creation timestamp, without its items.
 */
package com.tornevia.android.recipebox.common.domain.model.shoppinglist

import java.time.LocalDateTime

data class Shoppinglist(
    val id: Long,
    val uid: Long,
    val name: String,
    val created: LocalDateTime,
)
