/*
 * Supplies the pieces of the recipe screen's lazy list as LazyItemScope extension composables,
 * each taking only the RecipeUiState, callbacks or step data it needs. Most of them are one-line
 * delegations. They either build an item object such as CoverImageItem and invoke it with the
 * current scope, or call a fixed lambda from `ComposableSingletons$RecipeScreenKt` with that
 * scope. The rest lay out their own content: the error card, the servings stepper, the nutrition
 * row, the steps heading, and each step's header and cover. errorCard and stepCover return early
 * when their data is absent, so calling them then simply draws nothing.
 */
package com.tornevia.android.recipebox.recipe

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.ui.components.CoverImage
import com.tornevia.android.recipebox.common.ui.components.LoadingCard
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.ui.model.UiRecipeIngredient
import com.tornevia.android.recipebox.common.ui.model.UiRecipeStep

/**
 * One item of the recipe's lazy list, drawn in the item's scope.
 */
internal interface LazyListItem {
    /**
     * As an operator, invoke lets an instance be called like a function with a scope, which draws
     * it.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope)
}

// The items RecipeLazyContent places, in its order: each draws one of the item classes of this
// folder or one of the state-free pieces in `ComposableSingletons$RecipeScreenKt`.

@Composable
internal fun LazyItemScope.errorCard(topPadding: Dp, uiState: RecipeUiState, onRetry: () -> Unit) {
    // Any loading state other than LoadingState.Error leaves this item empty, because the safe
    // cast yields null and the elvis operator returns.
    val error = uiState.loadingState as? LoadingState.Error ?: return
    // retry is null when the error does not ask for one, so LoadingCard then receives no retry
    // action.
    LoadingCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = topPadding),
        errorMessage = error.message,
        retry = if (error.needRetry) onRetry else null
    )
}

/**
 * The item object is built on each call and invoked right away, with this scope passed explicitly
 * as the receiver.
 */
@Composable
internal fun LazyItemScope.cover(uiState: RecipeUiState) = CoverImageItem(uiState)(this)

@Composable
internal fun LazyItemScope.titleBlock(uiState: RecipeUiState) = RecipeNameItem(uiState)(this)

@Composable
internal fun LazyItemScope.metadataBlock(
    uiState: RecipeUiState,
    onClickSourceName: () -> Unit,
    onClickLog: () -> Unit
) = MetadataItem(uiState, onClickSourceName, onClickLog)(this)

@Composable
internal fun LazyItemScope.descBlock(uiState: RecipeUiState, onClickExpandDesc: () -> Unit) =
    DescItem(uiState, onClickExpandDesc)(this)

@Composable
internal fun LazyItemScope.ingredientDivider() = `ComposableSingletons$RecipeScreenKt`.ingredientsDivider(this)

@Composable
internal fun LazyItemScope.ingredientHead() = `ComposableSingletons$RecipeScreenKt`.ingredientsTitle(this)

/**
 * The servings stepper: minus, the servings text, plus.
 */
@Composable
internal fun LazyItemScope.ingredientSubhead(
    uiState: RecipeUiState,
    onClickMinusServings: () -> Unit,
    onClickPlusServings: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // IconButton's content has no RowScope receiver, so an inner Row supplies the scope that
        // the RowScope icon lambda needs.
        IconButton(onClick = onClickMinusServings, content = { Row { `ComposableSingletons$RecipeScreenKt`.minusServingsIcon(this) } })
        // servingsDesc is shown as given. The buttons only report taps, so the text changes only
        // when a new uiState arrives.
        Text(text = uiState.servingsDesc, style = MaterialTheme.typography.bodyLarge)
        IconButton(onClick = onClickPlusServings, content = { Row { `ComposableSingletons$RecipeScreenKt`.plusServingsIcon(this) } })
    }
}

@Composable
internal fun LazyItemScope.ingredientHeadSpacer() = `ComposableSingletons$RecipeScreenKt`.ingredientsTitleSpacer(this)

/**
 * Builds a lazy-list key from the id, so id 7 gives "ingredient_7". Lazy-list keys must be unique,
 * so two ingredients with the same id would collide.
 */
internal fun ingredientKey(ingredient: UiRecipeIngredient): Any = "ingredient_${ingredient.id}"

/**
 * The scope receiver goes unused here; only the name and amount reach IngredientCell.
 */
@Composable
internal fun LazyItemScope.ingredientRow(ingredient: UiRecipeIngredient) =
    IngredientCell(name = ingredient.name, amount = ingredient.amount)

@Composable
internal fun LazyItemScope.ingredientSpacer() = `ComposableSingletons$RecipeScreenKt`.ingredientsEndSpacer(this)

@Composable
internal fun LazyItemScope.nutritionDivider() = `ComposableSingletons$RecipeScreenKt`.nutritionFactsDivider(this)

@Composable
internal fun LazyItemScope.nutritionHead() = `ComposableSingletons$RecipeScreenKt`.nutritionFactsTitle(this)

@Composable
internal fun LazyItemScope.nutritionSubhead() = `ComposableSingletons$RecipeScreenKt`.nutritionFactsNote(this)

@Composable
internal fun LazyItemScope.nutritionContainer(uiState: RecipeUiState) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Each pair becomes a cell of weight 1f, so the row is split evenly: three pairs get a
        // third of the width each. An empty list leaves the row empty.
        uiState.recipe.nutritionItems.forEach {
            NutritionCell(name = it.first, value = it.second, modifier = Modifier.weight(1f))
        }
    }
}

@Composable
internal fun LazyItemScope.stepSectionDivider() = `ComposableSingletons$RecipeScreenKt`.stepsDivider(this)

/**
 * The steps heading with the cook mode button at its end.
 */
@Composable
internal fun LazyItemScope.stepSectionHead(onClickCookMode: () -> Unit) {
    // SpaceBetween keeps the heading at the start and the cook mode button at the end of the
    // full-width row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 8.dp, top = 24.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = "步骤",
            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
        )
        // The label lambda itself is passed as the content, so the same instance is reused on
        // every recomposition.
        TextButton(onClick = onClickCookMode, content = `ComposableSingletons$RecipeScreenKt`.cookModeLabel)
    }
}

@Composable
internal fun LazyItemScope.stepSectionSpacer() = `ComposableSingletons$RecipeScreenKt`.stepsTitleSpacer(this)

@Composable
internal fun LazyItemScope.stepHead(step: UiRecipeStep) {
    // A fixed 40.dp band tinted surfaceContainerHigh, with the title centred vertically and inset
    // 16.dp from the start.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .background(color = MaterialTheme.colorScheme.surfaceContainerHigh),
        contentAlignment = Alignment.CenterStart
    ) {
        Text(
            text = step.title,
            modifier = Modifier.padding(start = 16.dp),
            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
        )
    }
}

@Composable
internal fun LazyItemScope.stepCover(step: UiRecipeStep) {
    // isBlank covers both an empty string and one of only whitespace; either draws no image at
    // all.
    if (step.cover.isBlank()) return
    // aspectRatio(1f) makes the height equal the full width, so a 360.dp wide list gives a 360.dp
    // tall image.
    CoverImage(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f),
        model = step.cover,
        shape = RectangleShape
    )
}

@Composable
internal fun LazyItemScope.stepContent(step: UiRecipeStep) = RecipeStepTextItem(step)(this)

@Composable
internal fun LazyItemScope.stepSpacer() = `ComposableSingletons$RecipeScreenKt`.stepEndSpacer(this)

@Composable
internal fun LazyItemScope.forkDivider() = `ComposableSingletons$RecipeScreenKt`.forkedFromDivider(this)

@Composable
internal fun LazyItemScope.forkHead() = `ComposableSingletons$RecipeScreenKt`.forkedFromTitle(this)

@Composable
internal fun LazyItemScope.forkSection(uiState: RecipeUiState, onClickForkRecipe: () -> Unit) =
    ForkRecipeItem(uiState, onClickForkRecipe)(this)

/**
 * The 100.dp spacer is the tallest in the list and leaves empty room after the last item.
 */
@Composable
internal fun LazyItemScope.endSpacer() = `ComposableSingletons$RecipeScreenKt`.listEndSpacer(this)
