package com.tornevia.android.recipebox.shoppinglist

/**
 * The text field dialog the screen shows for a list action: the name of the copy, or the new name.
 */
enum class ShoppinglistActionDialog {
    COPY,
    RENAME
}
