/*
 * Builds the recipe screen's lazy list from one RecipeUiState snapshot, emitting keyed items in a
 * fixed order: optional error card, cover, title, metadata, optional description, ingredients,
 * nutrition, steps, fork section and a closing spacer. Each section appears only when its data is
 * present. The click callbacks are passed unchanged to the item composables that use them. Every
 * item carries a string key, and Compose requires these keys to be unique within the list.
 */
package com.tornevia.android.recipebox.recipe

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.unit.Dp
import com.tornevia.android.recipebox.common.domain.LoadingState

/**
 * Implements the LazyListScope receiver function type, so an instance can be passed directly as
 * LazyColumn content.
 */
internal class RecipeLazyContent(
    private val uiState: RecipeUiState,
    private val topPadding: Dp,
    private val onRetry: () -> Unit,
    private val onClickSourceName: () -> Unit,
    private val onClickLog: () -> Unit,
    private val onClickExpandDesc: () -> Unit,
    private val onClickMinusServings: () -> Unit,
    private val onClickPlusServings: () -> Unit,
    private val onClickCookMode: () -> Unit,
    private val onClickForkRecipe: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // All item lambdas below capture this one local, so every item reads from the same state.
        val currentState = uiState
        // The error card is emitted only for an Error loading state, as the first item above the
        // cover; the rest of the content is still emitted below it.
        if (currentState.loadingState is LoadingState.Error) {
            lazyColumn.item(key = "error_card") {
                errorCard(topPadding, currentState, onRetry)
            }
        }
        lazyColumn.item(key = "cover") {
            cover(currentState)
        }
        lazyColumn.item(key = "title") {
            titleBlock(currentState)
        }
        lazyColumn.item(key = "metadata") {
            metadataBlock(currentState, onClickSourceName, onClickLog)
        }
        // Skipped when the description is empty or whitespace only.
        if (currentState.recipe.desc.isNotBlank()) {
            lazyColumn.item(key = "desc") {
                descBlock(currentState, onClickExpandDesc)
            }
        }
        val ingredients = currentState.ingredients
        // The headings, the servings subhead, the rows and the trailing spacer are emitted only
        // when there is at least one ingredient.
        if (ingredients.isNotEmpty()) {
            lazyColumn.item(key = "ingredient_divider") {
                ingredientDivider()
            }
            lazyColumn.item(key = "ingredient_head") {
                ingredientHead()
            }
            lazyColumn.item(key = "ingredient_subhead") {
                ingredientSubhead(currentState, onClickMinusServings, onClickPlusServings)
            }
            lazyColumn.item(key = "ingredient_head_spacer") {
                ingredientHeadSpacer()
            }
            // Each row's key comes from ingredientKey, so two ingredients that produce the same
            // key would break the uniqueness that Compose requires.
            lazyColumn.items(
                items = ingredients,
                key = { ingredient -> ingredientKey(ingredient) },
            ) { ingredient ->
                ingredientRow(ingredient)
            }
            lazyColumn.item(key = "ingredient_spacer") {
                ingredientSpacer()
            }
        }
        if (currentState.recipe.showNutrition) {
            // The divider appears only after an ingredient section; without one, the nutrition
            // head follows the metadata or description directly.
            if (ingredients.isNotEmpty()) {
                lazyColumn.item(key = "nutrition_divider") {
                    nutritionDivider()
                }
            }
            lazyColumn.item(key = "nutrition_head") {
                nutritionHead()
            }
            lazyColumn.item(key = "nutrition_subhead") {
                nutritionSubhead()
            }
            lazyColumn.item(key = "nutrition_container") {
                nutritionContainer(currentState)
            }
        }
        // The section header is emitted only when there are steps; the loop below emits nothing
        // for an empty list.
        if (currentState.recipe.steps.isNotEmpty()) {
            lazyColumn.item(key = "step_section_divider") {
                stepSectionDivider()
            }
            lazyColumn.item(key = "step_section_head") {
                stepSectionHead(onClickCookMode)
            }
            lazyColumn.item(key = "step_section_spacer") {
                stepSectionSpacer()
            }
        }
        // Each step adds three or four items keyed by its id, so id 7 gives "step_7_head",
        // "step_7_cover", optionally "step_7_content" and "step_7_spacer"; step ids must be
        // distinct.
        currentState.recipe.steps.forEach { step ->
            lazyColumn.item(key = "step_${step.id}_head") {
                stepHead(step)
            }
            lazyColumn.item(key = "step_${step.id}_cover") {
                stepCover(step)
            }
            if (step.content.isNotBlank()) {
                lazyColumn.item(key = "step_${step.id}_content") {
                    stepContent(step)
                }
            }
            lazyColumn.item(key = "step_${step.id}_spacer") {
                stepSpacer()
            }
        }
        // The fork section is shown only when forkRecipeName is not blank.
        if (currentState.forkRecipeName.isNotBlank()) {
            lazyColumn.item(key = "fork_divider") {
                forkDivider()
            }
            lazyColumn.item(key = "fork_head") {
                forkHead()
            }
            lazyColumn.item(key = "fork_section") {
                forkSection(currentState, onClickForkRecipe)
            }
        }
        // Always emitted as the final item, even in the error state.
        lazyColumn.item(key = "end_spacer") {
            endSpacer()
        }
    }
}
