/*
 * Renders a recipe detail screen with Jetpack Compose. RecipeScreen reads a RecipeUiState and
 * reports every user action through callbacks; it does not change that state itself. It keeps only
 * local UI state: the lazy list scroll state, which it hands to RecipeScreenBody, and a flag for
 * the bottom action sheet. How far the list has scrolled decides whether RecipeAppBar fades in its
 * title and background. The remaining composables are small building blocks: a metadata row, a
 * description, a card for the forked recipe, ingredient and nutrition cells, and the action sheet.
 */
package com.tornevia.android.recipebox.recipe

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.ui.components.ActionSheetMenuItem
import com.tornevia.android.recipebox.common.ui.components.BbFloatingActionButton
import com.tornevia.android.recipebox.common.ui.components.BbModalBottomSheet
import com.tornevia.android.recipebox.common.ui.components.BbTextButton
import com.tornevia.android.recipebox.common.ui.components.BbTransparentAppBarButton
import com.tornevia.android.recipebox.common.ui.components.ConfirmDialog
import com.tornevia.android.recipebox.common.ui.components.CoverImage
import com.tornevia.android.recipebox.common.ui.components.DialogBoxLoading
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.presentation.BbScaffold
import com.tornevia.android.recipebox.common.ui.sideeffect.SnackbarEffect
import com.tornevia.android.recipebox.common.utils.getActivity

/**
 * Draws the overlays first (the confirm dialog, the action sheet and the loading box), each chosen
 * by state, and then the scaffold with the app bar, snackbar host, floating button and body.
 */
@Composable
fun RecipeScreen(
    uiState: RecipeUiState,
    onRetry: () -> Unit,
    onClickNavigation: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onDismissActionDialog: () -> Unit,
    onClickDeleteMarkBtn: () -> Unit,
    onClickMarkBtn: () -> Unit,
    onClickActionShare: () -> Unit,
    onClickActionEdit: () -> Unit,
    onClickMinusServings: () -> Unit,
    onClickPlusServings: () -> Unit,
    onClickSourceName: () -> Unit,
    onClickExpandDesc: () -> Unit,
    onAddToShoppinglist: () -> Unit,
    onAddToCollection: () -> Unit,
    onAddToMealPlan: () -> Unit,
    onClickForkRecipe: () -> Unit,
    onClickCookMode: () -> Unit,
    onClickLog: () -> Unit,
) {
    // The list state is created here rather than in the body, so this screen can read the scroll
    // position while RecipeScreenBody renders the list.
    val listState = rememberLazyListState()
    // Sheet visibility lives only in this composable, not in uiState. The floating button sets it
    // to true, and every sheet callback sets it back to false.
    val showActionSheet = remember { mutableStateOf(false) }

    // These wrappers map the scroll values one to one. The filtering to a single boolean happens
    // in opacityBar.
    val firstVisibleItemIndex = remember { derivedStateOf { listState.firstVisibleItemIndex } }
    val firstVisibleItemScrollOffset = remember { derivedStateOf { listState.firstVisibleItemScrollOffset } }

    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    val view = LocalView.current
    val statusBars = WindowInsets.statusBars
    // remember has no keys, so the status bar height is captured once, at the first composition.
    val statusBarHeight = remember { statusBars.asPaddingValues(density).calculateTopPadding() }
    // Scroll offset past which the app bar turns opaque
    val anchorOffset = remember {
        // Worked example: with a 360dp screen width and a 24dp status bar, 360 - 24 - 64 - 24 =
        // 248dp, which is 682px at density 2.75. This is also computed only once, because remember
        // has no keys.
        with(density) {
            (configuration.screenWidthDp.dp - statusBarHeight - 64.dp - 24.dp).toPx()
        }
    }

    // Wrapping the check in derivedStateOf means readers recompose only when the boolean flips,
    // not on every scrolled pixel.
    val opacityBar = remember {
        derivedStateOf {
            // The bar is opaque once the first item has scrolled fully away (index > 0) or its
            // offset passes the anchor. For example, index 0 with offset 700 > 682 gives true,
            // while offset 500 gives false.
            firstVisibleItemIndex.value > 0 || firstVisibleItemScrollOffset.value > anchorOffset
        }
    }

    // The host is remembered so it survives recomposition. The same instance goes to
    // SnackbarEffect and to the scaffold's snackbarHost, which ties the effect to what is shown.
    val snackbarHostState = remember { SnackbarHostState() }
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        snackbarState = uiState.snackbarState,
        onDismissSnackbar = { onDismissSnackbar() }
    )

    // status bar
    SideEffect {
        // isInEditMode is true in tooling previews, where there is no activity window.
        // getActivity() can also yield null, so the window access goes through ?. and is then
        // skipped.
        if (!view.isInEditMode) {
            val window = view.context.getActivity()?.window
            // SideEffect runs after every successful composition, so the transparent color is set
            // again each time. This lets content draw behind the status bar while the app bar is
            // still transparent.
            window?.statusBarColor = Color.Transparent.toArgb()
        }
    }

    // Only DeleteMarkPrompt shows anything here; every other actionDialog value renders nothing.
    // Confirming calls onClickDeleteMarkBtn, and dismissing calls onDismissActionDialog.
    when (uiState.actionDialog) {
        RecipeScreenDialog.DeleteMarkPrompt -> {
            ConfirmDialog(
                title = "删除食谱",
                message = "确定要删除此食谱吗？",
                onDismiss = onDismissActionDialog,
                onConfirm = onClickDeleteMarkBtn
            )
        }

        else -> Unit
    }

    // Each sheet action closes the sheet before forwarding its callback, so the sheet never stays
    // open behind the next screen or dialog.
    if (showActionSheet.value) {
        ItemActionSheet(
            onDismiss = { showActionSheet.value = false },
            onClickShoppinglist = {
                showActionSheet.value = false
                onAddToShoppinglist()
            },
            onClickCollection = {
                showActionSheet.value = false
                onAddToCollection()
            },
            onClickPlan = {
                showActionSheet.value = false
                onAddToMealPlan()
            },
            onClickEdit = {
                showActionSheet.value = false
                onClickActionEdit()
            }
        )
    }

    // While actionLoading is true, a loading dialog is drawn on top of the screen.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }

    // The topBar lambda reads opacityBar.value, so scrolling past the anchor recomposes the app
    // bar.
    BbScaffold(
        topBar = {
            RecipeAppBar(
                opacityBar = opacityBar.value,
                title = uiState.recipe.name,
                marked = uiState.marked,
                onClickNavigation = onClickNavigation,
                onClickActionMark = onClickMarkBtn,
                onClickActionShare = onClickActionShare
            )
        },
        snackbarHost = {
            SnackbarHost(snackbarHostState)
        },
        floatingActionButton = {
            BbFloatingActionButton(
                onClick = { showActionSheet.value = true },
                icon = BbIcons.add
            )
        }
    ) { contentPadding ->
        CompositionLocalProvider(
            LocalContentColor provides MaterialTheme.colorScheme.onSurface
        ) {
            // Only the top padding is passed, and the body decides where to apply it.
            // LocalContentColor is set to onSurface for all body content.
            RecipeScreenBody(
                uiState = uiState,
                topPadding = contentPadding.calculateTopPadding(),
                onRetry = onRetry,
                listState = listState,
                onClickMinusServings = onClickMinusServings,
                onClickPlusServings = onClickPlusServings,
                onClickSourceName = onClickSourceName,
                onClickLog = onClickLog,
                onClickExpandDesc = onClickExpandDesc,
                onClickForkRecipe = onClickForkRecipe,
                onClickCookMode = onClickCookMode,
            )
        }
    }
}

/**
 * The title alpha and the background alpha animate toward the same target, so both fade in or out
 * together between 0 and 1 when opacityBar flips.
 */
@Composable
private fun RecipeAppBar(
    opacityBar: Boolean,
    title: String,
    marked: Boolean,
    onClickNavigation: () -> Unit,
    onClickActionMark: () -> Unit,
    onClickActionShare: () -> Unit,
) {
    val animatedTitleAlpha = animateFloatAsState(
        targetValue = if (opacityBar) 1f else 0f,
        label = "animatedTitleAlpha"
    )
    val animatedBgAlpha = animateFloatAsState(
        targetValue = if (opacityBar) 1f else 0f,
        label = "animatedBgAlpha"
    )
    // The container color is surface with the animated alpha. At 0 the bar is fully transparent
    // and the content shows through, while the back, bookmark and share buttons stay visible.
    TopAppBar(
        title = {
            Text(
                modifier = Modifier.alpha(animatedTitleAlpha.value),
                text = title,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        },
        navigationIcon = {
            BbTransparentAppBarButton(
                modifier = Modifier,
                imageVector = BbIcons.arrowBack,
                onClick = onClickNavigation
            )
        },
        actions = {
            BbTransparentAppBarButton(
                imageVector = if (marked) BbIcons.bookmark else BbIcons.bookmarkBorder,
                onClick = onClickActionMark,
                modifier = Modifier.padding(end = 8.dp)
            )
            BbTransparentAppBarButton(imageVector = BbIcons.share, onClick = onClickActionShare)
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.surface.copy(alpha = animatedBgAlpha.value)
        ),
    )
}

/**
 * Lays out a centered row of up to three text buttons: cook time, source name and the usage log.
 */
@Composable
internal fun MetadataCell(
    modifier: Modifier = Modifier,
    cookTime: String,
    sourceName: String,
    onClickSourceName: () -> Unit,
    onClickLog: () -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The onClick is empty, so the cook time is display only.
        BbTextButton(
            onClick = {},
            text = cookTime,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            icon = BbIcons.alarm
        )

        // The source button appears only when sourceName has a non-whitespace character; an empty
        // or all-blank name hides it.
        if (sourceName.isNotBlank()) {
            BbTextButton(
                onClick = onClickSourceName,
                text = sourceName,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                icon = BbIcons.public
            )
        }

        BbTextButton(
            onClick = onClickLog,
            text = "使用记录",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            icon = BbIcons.timeline
        )
    }
}

/**
 * When descOutline is not blank, it shows descOutline followed by an "expand" suffix in the
 * primary color, and the text becomes clickable. Otherwise it shows the full desc and does not
 * respond to clicks. Tapping calls onClick, and the caller decides what expanding means.
 */
@Composable
internal fun DescSection(
    modifier: Modifier = Modifier,
    desc: String,
    descOutline: String,
    onClick: () -> Unit,
) {
    Text(
        text = buildAnnotatedString {
            if (descOutline.isNotBlank()) {
                append(descOutline)
                withStyle(style = SpanStyle(color = MaterialTheme.colorScheme.primary)) {
                    append("...展开")
                }
            } else {
                append(desc)
            }
        },
        modifier = modifier
            .padding(horizontal = 16.dp)
            .clickable(enabled = descOutline.isNotBlank(), onClick = { onClick() }),
        style = MaterialTheme.typography.bodyMedium,
    )
}

/**
 * The Surface takes onClick, so the whole card (cover and name) is one tap target.
 */
@Composable
internal fun ForkRecipeSection(
    modifier: Modifier = Modifier,
    name: String,
    cover: String,
    onClick: () -> Unit,
) {
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 24.dp),
        onClick = onClick,
        shape = ShapeDefaults.Medium
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A 5:3 ratio gives a height of 3/5 of the width. For example, 328dp wide gives about
            // 196.8dp tall.
            CoverImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(5f / 3f),
                model = cover,
                shape = ShapeDefaults.Medium,
            )
            Text(
                modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
                text = name,
                style = MaterialTheme.typography.titleMedium,
            )
        }
    }
}

/**
 * Name and amount each take half of the row through weight 0.5f. heightIn sets only a 32dp
 * minimum, so long text can wrap and grow the row.
 */
@Composable
fun IngredientCell(
    modifier: Modifier = Modifier,
    name: String,
    amount: String,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(32.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            modifier = Modifier
                .weight(0.5f)
                .padding(start = 16.dp),
            text = name,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium,
        )
        Text(
            modifier = Modifier
                .weight(0.5f)
                .padding(end = 16.dp),
            text = amount,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Fixed at 64dp tall, with the name above the value and both centered vertically. Text longer than
 * that height is not given extra room.
 */
@Composable
fun NutritionCell(
    modifier: Modifier = Modifier,
    name: String,
    value: String,
) {
    Column(
        modifier = modifier.height(64.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = name,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium,
        )
        Text(
            modifier = Modifier.padding(top = 8.dp),
            text = value,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * The sheet items appear in this order: shopping list, meal plan, collection, then a divider and
 * edit. This differs from the order of the parameters. Each item only calls its callback; closing
 * the sheet is left to the caller.
 */
@Composable
private fun ItemActionSheet(
    onDismiss: () -> Unit,
    onClickShoppinglist: () -> Unit,
    onClickCollection: () -> Unit,
    onClickPlan: () -> Unit,
    onClickEdit: () -> Unit,
) {
    BbModalBottomSheet(onDismissRequest = onDismiss) {
        ActionSheetMenuItem(
            text = stringResource(id = R.string.add_to_shoppinglist),
            icon = BbIcons.shoppinglistBorder,
            onClick = onClickShoppinglist,
        )
        ActionSheetMenuItem(
            text = stringResource(id = R.string.add_to_mealplan),
            icon = BbIcons.mealplanBorder,
            onClick = onClickPlan,
        )
        ActionSheetMenuItem(
            text = stringResource(id = R.string.add_to_collection),
            icon = BbIcons.collectionBorder,
            onClick = onClickCollection,
        )
        HorizontalDivider()
        ActionSheetMenuItem(
            text = stringResource(id = R.string.edit),
            icon = BbIcons.editBorder,
            onClick = onClickEdit,
        )
    }
}
