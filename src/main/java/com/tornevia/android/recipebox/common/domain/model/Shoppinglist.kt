/*
 * Holds one shopping list's header fields, with childrenCount kept as a plain stored value.
 */
package com.tornevia.android.recipebox.common.domain.model

import java.time.Instant

data class Shoppinglist(
    val id: Long,
    val uid: Long,
    val name: String,
    val created: Instant,
    val childrenCount: Int
)
