/*
 * Models each dialog the recipe home screen can show as one sealed set of data classes, each
 * carrying the ids it acts on, so an exhaustive when must handle every variant.
 */
package com.tornevia.android.recipebox.recipehome

sealed interface RecipeHomeScreenDialog {
    data class RecipeActions(val id: Long) : RecipeHomeScreenDialog
    data class FoodActions(val id: Long) : RecipeHomeScreenDialog
    data class StoreActions(val id: Long) : RecipeHomeScreenDialog

    /**
     * Batch and delete variants take a list of ids, so one dialog can act on several selected
     * items at once.
     */
    data class BatchRecipeAddToActions(val ids: List<Long>) : RecipeHomeScreenDialog
    data class BatchFoodAddToActions(val ids: List<Long>) : RecipeHomeScreenDialog

    data class DeleteRecipePrompt(val ids: List<Long>) : RecipeHomeScreenDialog
    data class DeleteFoodPrompt(val ids: List<Long>) : RecipeHomeScreenDialog

    data class DeleteStorePrompt(val id: Long, val name: String) : RecipeHomeScreenDialog
}
