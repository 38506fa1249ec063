/*
 * Enumerates deleted, checked and unchecked, each with a fixed integer code.
 */
package com.tornevia.android.recipebox.common.domain.model.shoppinglist

enum class SyncShoppinglistItemType(val code: Int) {
    DELETED(0),
    CHECKED(1),
    UNCHECKED(2)
}
