/*
 * Carries a list's id and name with one integer count, nothing more.
 */
package com.tornevia.android.recipebox.common.domain.model.shoppinglist

data class ShoppinglistWithCount(
    val id: Long,
    val name: String,
    val count: Int
)
