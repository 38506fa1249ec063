/*
 * Draws one recipe card inside a lazy grid cell. It uses the item's index to choose the horizontal
 * padding and checkedIds to mark the card as selected. The three callbacks are wrapped in small
 * action objects bound to this recipe, and each is remembered so the card gets stable click
 * handlers.
 */
package com.tornevia.android.recipebox.recipehome.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.ui.model.UiRecipe
import com.tornevia.android.recipebox.common.ui.presentation.RecipeCard

internal class RecipeGridItem(
    private val index: Int,
    private val checkedIds: List<Long>,
    private val recipe: UiRecipe,
    private val onClickRecipe: (UiRecipe) -> Unit,
    private val onClickRecipeActionBtn: (UiRecipe) -> Unit,
    private val onLongClickRecipe: (UiRecipe) -> Unit
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        // The scope is needed because animateItem is only available on LazyGridItemScope.
        with(scope) {
            // With null fade specs only the placement animation is left, so moved items slide but
            // do not fade in or out.
            val modifier = Modifier
                .animateItem(fadeInSpec = null, fadeOutSpec = null)
                .fillMaxWidth()
                .padding(bottom = 8.dp)
            Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
                // The outer edge of each column gets the wider margin
                val columnPadding = if (index % 2 == 0) {
                    Modifier.padding(start = 16.dp, end = 8.dp)
                } else {
                    // Example: index 3 gives 3 % 2 = 1, so this branch applies start 8.dp and end
                    // 16.dp, while index 4 takes the branch above.
                    Modifier.padding(start = 8.dp, end = 16.dp)
                }
                // isChecked is a linear search of checkedIds for recipe.id on every composition,
                // and duplicate ids change nothing.
                RecipeCard(
                    modifier = columnPadding,
                    isChecked = checkedIds.contains(recipe.id),
                    cover = recipe.cover,
                    title = recipe.title,
                    subtitle = recipe.sourceName,
                    chipText = recipe.cookTime,
                    onClick = remember(onClickRecipe, recipe) {
                        // Keyed on the callback and the recipe, so the wrapper is rebuilt only
                        // when either changes. Otherwise RecipeCard receives the same instance.
                        RecipeClickAction(onClickRecipe, recipe)
                    },
                    onClickActionBtn = remember(onClickRecipeActionBtn, recipe) {
                        RecipeClickActionBtnAction(onClickRecipeActionBtn, recipe)
                    },
                    onLongClick = remember(onLongClickRecipe, recipe) {
                        RecipeLongClickAction(onLongClickRecipe, recipe)
                    })
            }
        }
    }
}
