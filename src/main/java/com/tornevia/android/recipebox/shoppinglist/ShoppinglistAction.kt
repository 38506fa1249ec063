package com.tornevia.android.recipebox.shoppinglist

/**
 * The actions of the list's more sheet; CLEAR and DELETE wait for the confirm dialog.
 */
enum class ShoppinglistAction {
    RENAME,
    COPY,
    CLEAR,
    SET_DEFAULT,
    DELETE
}
