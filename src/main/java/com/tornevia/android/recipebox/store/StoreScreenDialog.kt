package com.tornevia.android.recipebox.store

/**
 * Held in StoreUiState.actionDialog, so at most one dialog shows at once: a food's action sheet or
 * the prompt before a food is removed from the store.
 */
sealed interface StoreScreenDialog {
    data class ItemActions(val id: Long) : StoreScreenDialog
    data class DeleteFoodPrompt(val id: Long, val name: String) : StoreScreenDialog
}
