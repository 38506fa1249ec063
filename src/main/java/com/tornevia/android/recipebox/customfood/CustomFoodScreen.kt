/*
 * Renders the detail screen for one custom food from a CustomFoodUiState and reports every user
 * action through the callbacks it is given, keeping only the action-sheet visibility and
 * scroll-driven app-bar state locally. CustomFoodScreen reads the list scroll position to decide
 * when CustomFoodAppBar fades in, shows the delete prompt, detail modal, loading box and snackbar
 * according to the state, and passes the list state to CustomFoodBoxContent. The floating button
 * opens MoreActionSheet, whose entries close the sheet before calling the matching callback.
 * MetadataSection and MetadataCell lay out a card of three equal columns with store, unit price
 * and total spent.
 */
package com.tornevia.android.recipebox.customfood

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.ui.components.ActionSheetMenuItem
import com.tornevia.android.recipebox.common.ui.components.BbFloatingActionButton
import com.tornevia.android.recipebox.common.ui.components.BbModalBottomSheet
import com.tornevia.android.recipebox.common.ui.components.BbTransparentAppBarButton
import com.tornevia.android.recipebox.common.ui.components.ConfirmDialog
import com.tornevia.android.recipebox.common.ui.components.DialogBoxLoading
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.presentation.BbScaffold
import com.tornevia.android.recipebox.common.ui.presentation.MealPlanItemDetailModal
import com.tornevia.android.recipebox.common.ui.sideeffect.SnackbarEffect
import com.tornevia.android.recipebox.common.utils.getActivity

@Composable
fun CustomFoodScreen(
    uiState: CustomFoodUiState,
    onRetry: () -> Unit,
    onClickNavigation: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onDismissActionDialog: () -> Unit,
    onClickActionEdit: () -> Unit,
    onClickActionDelete: () -> Unit,
    onDelete: () -> Unit,
    onAddToMealPlan: () -> Unit,
    onAddToShoppinglist: () -> Unit,
    onClickLog: (epicyId: Long) -> Unit,
    onClickStore: () -> Unit,
    onDeleteSuccess: () -> Unit,
    onClickTag: (String)->Unit,
) {
    // The same list state is read here for the app-bar threshold and passed to the content, so the
    // content's list must use it for the bar to react to scrolling.
    val listState = rememberLazyListState()
    val showActionSheet = remember { mutableStateOf(false) }
    // Hides the sheet before running the callback, so anything the callback opens, such as the
    // delete prompt, is not shown under the still-open sheet.
    fun closeActionSheet(block: () -> Unit) {
        showActionSheet.value = false
        block()
    }
    // appbar
    val firstVisibleItemIndex = remember {
        // Wrapping the list-state reads in derivedStateOf lets opacityBar recompute from them
        // without this whole screen recomposing on every scroll pixel.
        derivedStateOf { listState.firstVisibleItemIndex }
    }
    val firstVisibleItemScrollOffset = remember {
        derivedStateOf { listState.firstVisibleItemScrollOffset }
    }
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    val view = LocalView.current
    val statusBars = WindowInsets.statusBars
    // This is the top padding of the status-bar insets, taken once with the density at first
    // composition.
    val bottomPadding = remember { statusBars.asPaddingValues(density).calculateTopPadding() }
    // scroll offset past which the app bar turns opaque
    val anchorOffset = remember { with(density) { (configuration.screenWidthDp.dp - bottomPadding - 64.dp - 24.dp).toPx() } }
    // True once the first item has scrolled fully away, or its offset passes anchorOffset; readers
    // of opacityBar only recompose when this boolean flips.
    val opacityBar = remember {
        derivedStateOf {
            firstVisibleItemIndex.value > 0 || firstVisibleItemScrollOffset.value > anchorOffset
        }
    }
    // build ui
    val snackbarHostState = remember { SnackbarHostState() }
    // handle snackbar
    val snackbarState = uiState.snackbarState
    SnackbarEffect(snackbarHostState, snackbarState, onDismissSnackbar)

    // Runs after every successful composition and makes the activity window's status bar
    // transparent; it is skipped in edit mode, and nothing happens when no activity is found
    // because of the null-safe calls.
    SideEffect {
        if (!view.isInEditMode) {
            val window = view.context.getActivity()?.window
            window?.statusBarColor = Color.Transparent.toArgb()
        }
    }
    // dialog
    when(val actionDialog = uiState.actionDialog) {
        // Confirming calls onDelete and dismissing calls onDismissActionDialog; closing the prompt
        // is left to the caller's state.
        CustomFoodScreenDialog.DeletePrompt -> {
            ConfirmDialog(
                title = "删除",
                message = "确定要删除此食物吗？",
                onDismiss = onDismissActionDialog,
                onConfirm = onDelete
            )
        }
        is CustomFoodScreenDialog.ItemDetail -> {
            // The fields of the dialog's item are passed straight through, and the modal's dismiss
            // uses the same callback as the delete prompt.
            MealPlanItemDetailModal(
                cover = actionDialog.item.cover,
                title = actionDialog.item.title,
                storeName = actionDialog.item.storeName,
                rating = actionDialog.item.rating,
                amount = actionDialog.item.amount,
                showNavigationIcon = actionDialog.item.showNavigationIcon,
                remark = actionDialog.item.remark,
                onDismiss = onDismissActionDialog,
                onClickNavigationIcon = {},
                onClickStore = onClickStore,
            )
        }
        else -> {}
    }
    // action sheet
    if (showActionSheet.value) {
        MoreActionSheet(
            onDismiss = { showActionSheet.value = false },
            onClickPlan = { closeActionSheet(onAddToMealPlan) },
            onClickShoppinglist = { closeActionSheet(onAddToShoppinglist) },
            onClickEdit = { closeActionSheet(onClickActionEdit) },
            onClickDelete = { closeActionSheet(onClickActionDelete) }
        )
    }
    // Action Dialog
    if (uiState.actionLoading) DialogBoxLoading()
    // This runs in an effect keyed on deleteSuccess, so onDeleteSuccess fires once each time
    // deleteSuccess becomes true.
    LaunchedEffect(uiState.deleteSuccess) {
        if (uiState.deleteSuccess) onDeleteSuccess()
    }
    // The floating button only flips local state; all other actions leave this screen through the
    // callbacks.
    BbScaffold(
        topBar = {
            CustomFoodAppBar(
                opacityBar = opacityBar.value,
                title = uiState.detail.name,
                onClickNavigation = onClickNavigation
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
    ) { paddingValues ->
        val topPadding = paddingValues.calculateTopPadding()
        // Makes onSurface the default content color for text and icons inside the content that do
        // not set their own color.
        CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onSurface) {
            CustomFoodBoxContent(uiState, topPadding, listState, onRetry, onClickTag, onClickStore, onClickLog)
        }
    }
}

@Composable
private fun CustomFoodAppBar(
    opacityBar: Boolean,
    title: String,
    onClickNavigation: () -> Unit,
) {
    // Both alphas animate to the same target, so the title and the bar background fade in and out
    // together; at 0 the bar shows only the back button over the content.
    val animatedTitleAlpha = animateFloatAsState(if (opacityBar) 1f else 0f, label = "animatedTitleAlpha")
    val animatedBgAlpha = animateFloatAsState(if (opacityBar) 1f else 0f, label = "animatedBgAlpha")
    TopAppBar(
        title = {
            Text(
                title,
                modifier = Modifier.alpha(animatedTitleAlpha.value),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        },
        navigationIcon = {
            BbTransparentAppBarButton(
                modifier = Modifier,
                onClick = onClickNavigation,
                imageVector = BbIcons.arrowBack
            )
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.surface.copy(alpha = animatedBgAlpha.value)
        ),
    )
}

@Composable
private fun MoreActionSheet(
    onDismiss: () -> Unit,
    onClickPlan: () -> Unit,
    onClickShoppinglist: () -> Unit,
    onClickEdit: () -> Unit,
    onClickDelete: ()-> Unit
){
    // Entries appear in this order: shopping list, meal plan, a divider, then edit and delete.
    BbModalBottomSheet (onDismissRequest = onDismiss) {
        ActionSheetMenuItem(
            text = stringResource(id = R.string.add_to_shoppinglist),
            icon = BbIcons.shoppinglistBorder,
            onClick = onClickShoppinglist
        )
        ActionSheetMenuItem(
            text = stringResource(id = R.string.add_to_mealplan),
            icon = BbIcons.mealplanBorder,
            onClick = onClickPlan
        )
        HorizontalDivider()
        ActionSheetMenuItem(
            text = stringResource(id = R.string.edit),
            icon = BbIcons.editBorder,
            onClick = onClickEdit
        )
        ActionSheetMenuItem(
            text = stringResource(id = R.string.delete),
            icon = BbIcons.deleteBorder,
            onClick = onClickDelete
        )
    }
}

/**
 * A value above a smaller label, both centered. labelTextColor colors the value text, while the
 * label always uses onSurfaceVariant.
 */
@Composable
private fun MetadataCell(
    modifier: Modifier = Modifier,
    label: String,
    labelTextColor: Color = MaterialTheme.colorScheme.onSurface,
    value: String,
    onClick: (() -> Unit)? = null
) {
    // The click is enabled only when onClick is non-null, so cells without a handler get no ripple
    // and ignore taps.
    Box(
        modifier = modifier.clickable(enabled = onClick != null){ onClick?.invoke() },
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Limited to one line, so a long value is cut off instead of pushing the label down.
            Text(
                text = value,
                style = MaterialTheme.typography.titleMedium,
                color = labelTextColor,
                maxLines = 1
            )
            Text(
                text = label,
                modifier = Modifier.padding(top = 8.dp),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}

@Composable
internal fun MetadataSection(
    storeName: String,
    price: String,
    amount: String,
    onClickStore: () -> Unit
){
    // The padding before height sits above the 88dp card, and the horizontal padding after it
    // insets the card. On a 360dp-wide screen the card is 328dp wide, and each cell is (328 - 4) /
    // 3 = 108dp.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .height(88.dp)
            .padding(horizontal = 16.dp)
    ) {
        // Each cell has weight 1f, so the three columns split the width equally whatever their
        // text length; only the store cell takes the primary color and a click handler.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(horizontal = 2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // cell1
            MetadataCell(
                modifier = Modifier.weight(1f).fillMaxHeight(),
                label = "商铺",
                labelTextColor = MaterialTheme.colorScheme.primary,
                value = storeName,
                onClick = onClickStore,
            )
            // cell2
            MetadataCell(
                modifier = Modifier.weight(1f).fillMaxHeight(),
                label = "单价",
                value = price
            )
            // cell3
            MetadataCell(
                modifier = Modifier.weight(1f).fillMaxHeight(),
                label = "累计消费",
                value = amount
            )
        }
    }
}
