/*
 * Renders a recipe as one tall poster and lets the user share it as an image. Every visible
 * section goes into the content of ScrollableCapturableScreen, which is bound to a capture
 * controller that is also reachable from the bottom share button. Pressing the button calls
 * capture() on that controller, and the success and error callbacks supplied by the caller are
 * handed to the same capturable screen. Snackbar messages and the loading dialog are driven only
 * by fields of uiState, so the caller owns all state and receives every event back through the
 * lambdas.
 */
package com.tornevia.android.recipebox.recipeposter

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.ui.components.BbButton
import com.tornevia.android.recipebox.common.ui.components.BbTextButton
import com.tornevia.android.recipebox.common.ui.components.BbTopAppBar
import com.tornevia.android.recipebox.common.ui.components.CoverImage
import com.tornevia.android.recipebox.common.ui.components.DialogBoxLoading
import com.tornevia.android.recipebox.common.ui.components.rememberScrollableCaptureController
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.presentation.BbScaffold
import com.tornevia.android.recipebox.common.ui.presentation.ScrollableCapturableScreen
import com.tornevia.android.recipebox.common.ui.sideeffect.SnackbarEffect
import com.tornevia.android.recipebox.recipe.IngredientCell
import com.tornevia.android.recipebox.recipe.NutritionCell

/**
 * Stateless screen: it reads only uiState and reports clicks, snackbar dismissal and capture
 * outcomes through the five parameters, so recomposing with a new uiState is the only way its
 * content changes.
 */
@Composable
fun RecipePosterScreen(
    uiState: RecipePosterUiState,
    onClickNavigation: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onCapturedSuccess: (Bitmap) -> Unit,
    onCapturedError: (Throwable) -> Unit
) {
    // Remembered so the same host instance survives recomposition; a new host on each pass would
    // drop a snackbar that is already showing.
    val snackbarHoseState = remember { SnackbarHostState() }
    // Keyed on uiState.snackbarState, and the trailing lambda forwards to onDismissSnackbar so the
    // caller can clear that state itself.
    SnackbarEffect(snackbarHoseState, uiState.snackbarState) { onDismissSnackbar() }

    // The dialog is emitted next to the scaffold rather than replacing it, so the poster stays
    // composed underneath while actionLoading is true.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }

    // One remembered controller is shared by the share button and ScrollableCapturableScreen; both
    // must hold this same instance for capture() to target the poster content.
    val scrollableCaptureController = rememberScrollableCaptureController()
    BbScaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            BbTopAppBar(
                title = "导出海报",
                navigationIcon = BbIcons.close,
                onClickNavigation = onClickNavigation
            )
        },
        bottomBar = {
            BottomAppBar {
                // The button only starts a capture; the resulting Bitmap or Throwable reaches the
                // caller through the callbacks given to ScrollableCapturableScreen, not through
                // this onClick.
                BbButton(
                    onClick = {
                        scrollableCaptureController.capture()
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    content = {
                        Text(text = "分享")
                    }
                )
            }
        },
        snackbarHost = { SnackbarHost(snackbarHoseState) }
    ) { innerPadding ->
        ScrollableCapturableScreen(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            controller = scrollableCaptureController,
            onCapturedSuccess = onCapturedSuccess,
            onCapturedError = onCapturedError,
            content = {
                CoverImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.0f),
                    model = uiState.recipe.cover,
                    contentDescription = "cover",
                    shape = RectangleShape,
                    clickable = false
                )

                Text(
                    text = uiState.recipe.name,
                    style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    textAlign = TextAlign.Center
                )

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    // The empty onClick makes this a display-only chip. Cook time is shown
                    // unconditionally, even when the string is empty, unlike the source chip
                    // below.
                    BbTextButton(
                        onClick = {},
                        text = uiState.recipe.cookTime,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        icon = BbIcons.alarm
                    )

                    // isNotBlank also hides a source made only of spaces; with one chip left,
                    // Arrangement.Center keeps the cook-time chip centred.
                    if (uiState.recipe.sourceName.isNotBlank()) {
                        BbTextButton(
                            onClick = {},
                            text = uiState.recipe.sourceName,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            icon = BbIcons.public
                        )
                    }
                }

                Text(
                    text = uiState.recipe.desc,
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.padding(horizontal = 16.dp)
                )

                if (uiState.ingredients.isNotEmpty()) {
                    // The divider, header and spacers of this block appear only when there is at
                    // least one ingredient, so an empty list leaves no stray heading.
                    HorizontalDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp)
                    )

                    Text(
                        text = "食材",
                        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
                        modifier = Modifier.padding(
                            top = 24.dp,
                            start = 16.dp
                        )
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    // One IngredientCell per ingredient, in list order, with no sorting or
                    // grouping here.
                    uiState.ingredients.forEach { ingredient ->
                        IngredientCell(
                            name = ingredient.name,
                            amount = ingredient.amount
                        )
                    }

                    // Bottom gap of the ingredient block; if ingredients are empty this gap is
                    // skipped along with the rest of the block.
                    Spacer(modifier = Modifier.height(24.dp))
                }

                if (uiState.recipe.showNutrition) {
                    // The separating divider is drawn only if the ingredient block was drawn; with
                    // no ingredients, the nutrition header follows the description directly with
                    // no line above it.
                    if (uiState.ingredients.isNotEmpty()) {
                        HorizontalDivider(
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                    Text(
                        text = "营养成分",
                        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
                        modifier = Modifier.padding(
                            top = 24.dp,
                            start = 16.dp
                        )
                    )
                    Text(
                        text = "数据仅供参考",
                        style = MaterialTheme.typography.labelMedium,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        modifier = Modifier.padding(
                            top = 4.dp,
                            start = 16.dp
                        )
                    )
                    // The Row does not scroll or wrap, so every nutrition item has to fit in one
                    // line of the available width.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Each pair is read as first = name and second = value. weight(1f) gives
                        // every cell an equal share of the row; for example, with 4 items, each
                        // cell gets a quarter of the width left after the 16dp side padding on
                        // each side.
                        uiState.recipe.nutritionItems.forEach {
                            NutritionCell(name = it.first, value = it.second, modifier = Modifier.weight(1f))
                        }
                    }
                }

                Spacer(modifier = Modifier.height(24.dp))

                uiState.steps.forEach { step ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp)
                            .background(color = MaterialTheme.colorScheme.surfaceContainerHigh),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // The step title sits in a 40dp tall tinted band, so a title longer than
                        // that height is clipped by the Box rather than making it taller.
                        Text(
                            text = step.title,
                            modifier = Modifier.padding(start = 16.dp),
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
                        )
                    }

                    // The step cover is always drawn as a full-width square, whatever step.cover
                    // holds, and it is given no contentDescription, unlike the recipe cover.
                    CoverImage(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1.0f),
                        model = step.cover,
                        shape = RectangleShape,
                        clickable = false
                    )

                    // Blank step text is left out entirely, so a step with no text shows only its
                    // title band and image.
                    if (step.content.isNotBlank()) {
                        Text(
                            text = step.content,
                            style = MaterialTheme.typography.bodyMedium,
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
                        )
                    }

                    // A 24dp gap follows every step, including the last one. The 64dp spacer after
                    // the loop then adds extra room at the very bottom of the poster.
                    Spacer(modifier = Modifier.height(24.dp))
                }

                Spacer(modifier = Modifier.height(64.dp))
            })
    }
}
