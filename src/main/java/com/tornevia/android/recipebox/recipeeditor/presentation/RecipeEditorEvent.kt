/*
 * Defines the closed set of events for the recipe editor's presentation layer, each carrying only
 * the data it needs. Because the base class is sealed, a when over these events can be exhaustive
 * without an else branch.
 */
package com.tornevia.android.recipebox.recipeeditor.presentation

import com.tornevia.android.recipebox.recipeeditor.presentation.model.UiRecipeEditorIngredient
import com.tornevia.android.recipebox.recipeeditor.presentation.model.UiRecipeEditorStep
import java.io.File

sealed class RecipeEditorEvent {
    data class Initial(val recipeId: Long, val isFirst: Boolean) : RecipeEditorEvent()
    data class PageSelected(val position: Int) : RecipeEditorEvent()
    data class AddOrEditIngredient(val item: UiRecipeEditorIngredient) : RecipeEditorEvent()
    /**
     * RemoveIngredient and RemoveStep identify items by an Int id, unlike the Long recipeId in
     * Initial.
     */
    data class RemoveIngredient(val id: Int) : RecipeEditorEvent()
    data class AddOrEditStep(val item: UiRecipeEditorStep) : RecipeEditorEvent()
    data class RemoveStep(val id: Int) : RecipeEditorEvent()
    /**
     * Save and Retry are singleton objects with no payload, so every use refers to the same
     * instance.
     */
    object Save : RecipeEditorEvent()
    object Retry : RecipeEditorEvent()
    data class SetPublic(val public: Boolean) : RecipeEditorEvent()
    data class AddSource(val name: String, val url: String) : RecipeEditorEvent()
    data class SetServings(val servings: Int) : RecipeEditorEvent()
    object StartSetPrepTime : RecipeEditorEvent()
    object StartSetCookTime : RecipeEditorEvent()
    /**
     * SetTime carries only hour and minute, with no field naming prep or cook time, so the event
     * does not say which time it sets. StartSetPrepTime and StartSetCookTime carry no data either.
     */
    data class SetTime(val hour: Int, val minute: Int) : RecipeEditorEvent()
    data class UploadImage(val file: File) : RecipeEditorEvent()
    data class SetTargetStep(val item: UiRecipeEditorStep) : RecipeEditorEvent()
    data class SetTargetIngredient(val item: UiRecipeEditorIngredient) : RecipeEditorEvent()
    data class SaveMain(val name: String, val desc: String) : RecipeEditorEvent()
}
