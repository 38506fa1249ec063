/*
 * Lists the inputs the item editor reacts to: loading an existing item, field edits carrying raw
 * text, and dismiss, submit and delete commands with no payload.
 */
package com.tornevia.android.recipebox.shoppinglistitemeditor

import com.tornevia.android.recipebox.common.domain.model.ShoppinglistItem

sealed interface ShoppinglistItemEditorEvent{

    data class Initial(val item: ShoppinglistItem): ShoppinglistItemEditorEvent

    data class NameChange(val value: String): ShoppinglistItemEditorEvent

    data class DescChange(val value: String): ShoppinglistItemEditorEvent

    /**
     * The amount stays raw text here, matching the string amount field in the editor's UI state.
     */
    data class AmountChange(val value: String): ShoppinglistItemEditorEvent

    data class CategoryChange(val value: String): ShoppinglistItemEditorEvent

    data object DismissSnackbar: ShoppinglistItemEditorEvent

    data object Submit: ShoppinglistItemEditorEvent

    data object Delete: ShoppinglistItemEditorEvent
}
