/*
 * Shows a confirmation list of meal plan items, where each item's quantity, price, rating, remark,
 * cover and tag can be edited before the plan is submitted. CheckedPageScreen keeps no item data
 * itself: it reads everything from uiState and sends every edit out through callbacks keyed by a
 * (MealPlanItemType, id) pair. It does own the screen's transient UI state, which is a visibility
 * flag for each dialog and currentId, the item the open dialog applies to. These holders are
 * handed to CheckedPageScreenLazyColumn, which builds the rows from Cell. Each dialog's confirm
 * reads currentId at that moment, so currentId has to be set before a flag is raised.
 */
package com.tornevia.android.recipebox.mealplanitemselector

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Button
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.tornevia.android.recipebox.common.domain.model.MealPlanItemType
import com.tornevia.android.recipebox.common.domain.model.MealPlanTag
import com.tornevia.android.recipebox.common.ui.components.BbClearableOutlineTextField
import com.tornevia.android.recipebox.common.ui.components.BbOutlinedCard
import com.tornevia.android.recipebox.common.ui.components.BbRatingBar
import com.tornevia.android.recipebox.common.ui.components.BbTopAppBar
import com.tornevia.android.recipebox.common.ui.components.CoverImageWithEntry
import com.tornevia.android.recipebox.common.ui.components.ExitDialog
import com.tornevia.android.recipebox.common.ui.components.ImageEntryDialog
import com.tornevia.android.recipebox.common.ui.components.LinkDialog
import com.tornevia.android.recipebox.common.ui.components.TextFieldDialog
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.presentation.BbScaffold
import com.tornevia.android.recipebox.common.ui.presentation.MealPlanTagDialog
import com.tornevia.android.recipebox.common.ui.sideeffect.SnackbarEffect
import com.tornevia.android.recipebox.common.ui.theme.BbTheme

/**
 * Item edits never change local state here; the caller updates uiState and recomposes. Cover and
 * tag changes reach the caller only through the dialogs below, never directly from the list.
 */
@Composable
fun CheckedPageScreen(
    uiState: CheckedPageUiState,
    onSuccess: () -> Unit,
    onDismiss: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onSubmit: () -> Unit,
    onChangeItemQuantity: (Pair<MealPlanItemType, Long>, String) -> Unit,
    onChangeItemRating: (Pair<MealPlanItemType, Long>, Float) -> Unit,
    onChangeItemRemark: (Pair<MealPlanItemType, Long>, String) -> Unit,
    onChangeItemPrice: (Pair<MealPlanItemType, Long>, String) -> Unit,
    onPlusItemQuantity: (Pair<MealPlanItemType, Long>) -> Unit,
    onMinusItemQuantity: (Pair<MealPlanItemType, Long>) -> Unit,
    onChangeItemCover: (Pair<MealPlanItemType, Long>, String) -> Unit,
    onChooseImageByCamera: (Pair<MealPlanItemType, Long>) -> Unit,
    onChooseImageByGallery: (Pair<MealPlanItemType, Long>) -> Unit,
    onChangeItemTag: (Pair<MealPlanItemType, Long>, MealPlanTag) -> Unit,
) {
    // Remembered so the same host survives recomposition; it is driven by uiState.snackbarState
    // and reports dismissal through onDismissSnackbar.
    val snackbarHostState = remember { SnackbarHostState() }
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        snackbarState = uiState.snackbarState,
        onDismissSnackbar,
    )
    // Local only: whether the "leave without saving" prompt is visible; not part of uiState.
    val showExitPrompt = remember {
        mutableStateOf(false)
    }
    if (showExitPrompt.value) {
        // Cancelling only hides the prompt; onDismiss, which leaves the screen, runs only when the
        // user confirms.
        ExitDialog(onDismiss = { showExitPrompt.value = false }, onConfirm = onDismiss)
    }
    // Intercepts system back so it never leaves directly; it raises the same prompt as the close
    // icon in the top bar.
    BackHandler { showExitPrompt.value = true }

    // This runs in an effect keyed on uiState.success, so onSuccess is invoked once each time
    // uiState.success becomes true rather than on every recomposition.
    LaunchedEffect(uiState.success) {
        if (uiState.success) onSuccess()
    }

    // Item that the currently open dialog applies to
    val currentId = remember {
        // This default applies only if a dialog is confirmed before anything writes currentId; the
        // dialog lambdas read currentId.value when clicked, not when composed.
        mutableStateOf(Pair(MealPlanItemType.RECIPE, 0L))
    }
    val showCustomAmountDialog = remember {
        mutableStateOf(false)
    }
    if (showCustomAmountDialog.value) {
        // Uses a text keyboard rather than a numeric one because a quantity may carry a unit, as
        // the placeholder shows. The entered string goes to onChangeItemQuantity unvalidated, and
        // the field always starts empty instead of showing the current amount.
        TextFieldDialog(
            title = "自定义数量",
            label = "数量",
            value = "",
            placeholder = "比如: 1份/100g/1杯",
            onDismiss = { showCustomAmountDialog.value = false },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done,
            ),
            onConfirm = {
                onChangeItemQuantity(currentId.value, it)
                showCustomAmountDialog.value = false
            },
        )
    }
    val showPriceDialog = remember {
        mutableStateOf(false)
    }
    if (showPriceDialog.value) {
        // The decimal keyboard only suggests digits; the raw string, which may be empty, is passed
        // to onChangeItemPrice, and any parsing is left to the handler. The dialog is hidden
        // before the callback runs.
        TextFieldDialog(
            title = "自定义价格",
            label = "价格",
            value = "",
            onDismiss = { showPriceDialog.value = false },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Decimal,
                imeAction = ImeAction.Done,
            ),
            onConfirm = {
                showPriceDialog.value = false
                onChangeItemPrice(currentId.value, it)
            },
        )
    }
    val showLinkDialog = remember {
        mutableStateOf(false)
    }
    if (showLinkDialog.value) {
        // The confirmed link string becomes the item's new cover through onChangeItemCover.
        LinkDialog(
            onDismiss = { showLinkDialog.value = false },
            onConfirm = {
                showLinkDialog.value = false
                onChangeItemCover(currentId.value, it)
            },
        )
    }
    val showImageEntry = remember {
        mutableStateOf(false)
    }
    if (showImageEntry.value) {
        // Each choice hides this dialog first. Gallery and camera forward currentId to the caller,
        // while the link option only opens the link dialog. Because currentId is left unchanged, a
        // link entered there still applies to the same item.
        ImageEntryDialog(
            onDismiss = { showImageEntry.value = false },
            onPickPicture = {
                showImageEntry.value = false
                onChooseImageByGallery(currentId.value)
            },
            onTakePicture = {
                showImageEntry.value = false
                onChooseImageByCamera(currentId.value)
            },
            onInputLink = {
                showImageEntry.value = false
                showLinkDialog.value = true
            },
        )
    }
    val showTagDialog = remember {
        mutableStateOf(false)
    }
    if (showTagDialog.value) {
        // The tag picked here replaces the item's tag through onChangeItemTag; dismissing it
        // changes nothing.
        MealPlanTagDialog(
            onDismiss = { showTagDialog.value = false },
            onClickYes = {
                showTagDialog.value = false
                onChangeItemTag(currentId.value, it)
            },
        )
    }

    // The close icon raises the same exit prompt as the back handler, so both ways out need
    // confirmation.
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "确认计划",
                navigationIcon = BbIcons.close,
                onClickNavigation = { showExitPrompt.value = true },
            )
        },
        bottomBar = {
            BottomAppBar {
                // Submits straight away without a prompt; completion comes back as
                // uiState.success, which the effect above turns into onSuccess.
                Button(
                    onClick = onSubmit,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(text = "确认")
                }
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { contentPadding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
        ) {
            // The call returns a function that is applied to this LazyColumn's scope to add the
            // rows. It receives the MutableState holders themselves rather than their values,
            // which lets it set currentId and open dialogs owned by this screen.
            CheckedPageScreenLazyColumn(
                uiState = uiState,
                onPlusItemQuantity = onPlusItemQuantity,
                onMinusItemQuantity = onMinusItemQuantity,
                currentId = currentId,
                showPriceDialog = showPriceDialog,
                showCustomAmountDialog = showCustomAmountDialog,
                onChangeItemRating = onChangeItemRating,
                onChangeItemRemark = onChangeItemRemark,
                showImageEntry = showImageEntry,
                showTagDialog = showTagDialog,
            )(this)
        }
    }
}

/**
 * One item's card. It is stateless: price and amount arrive as preformatted strings, and every tap
 * or edit is reported through a callback without changing anything locally.
 */
@Composable
internal fun Cell(
    modifier: Modifier = Modifier,
    cover: String,
    title: String,
    mealPlanTag: MealPlanTag,
    rating: Float,
    price: String,
    amount: String,
    remark: String,
    onPlus: () -> Unit,
    onMinus: () -> Unit,
    onClickPrice: () -> Unit,
    onClickAmount: () -> Unit,
    onChangeRating: (Float) -> Unit,
    onChangeRemark: (String) -> Unit,
    onClickCover: () -> Unit,
    onClickMealPlanTag: () -> Unit,
) {
    // IntrinsicSize.Min gives the card a bounded height inside the LazyColumn, so the fillMaxSize
    // column below sizes to its content instead of facing an unbounded height.
    BbOutlinedCard(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        colors = CardDefaults.outlinedCardColors().copy(
            containerColor = MaterialTheme.colorScheme.surface,
        ),
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The fixed 64.dp height matches the cover size, so the text column beside the cover
            // spans exactly the image height.
            Row(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp)
                    .fillMaxWidth()
                    .height(64.dp)
            ) {
                // Tapping the cover reports onClickCover; in this screen that opens the image
                // source choices.
                CoverImageWithEntry(
                    modifier = Modifier.size(64.dp),
                    model = cover,
                    shape = ShapeDefaults.ExtraSmall,
                    onClick = onClickCover,
                )
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .padding(start = 8.dp)
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = 16.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Weighted so the tag chip keeps its natural width; a long title is cut to
                        // one line with an ellipsis instead of pushing the chip out.
                        Text(
                            text = title,
                            modifier = Modifier.weight(1f),
                            color = MaterialTheme.colorScheme.onSurface,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.bodyLarge,
                        )
                        // The chip is clickable as a whole and shows the tag's displayName.
                        Surface(
                            onClick = onClickMealPlanTag,
                            modifier = Modifier.height(32.dp),
                            shape = ShapeDefaults.Small,
                            border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary),
                        ) {
                            Text(
                                text = mealPlanTag.displayName,
                                modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                            )
                        }
                    }
                    // Takes the leftover height, pinning the title row to the top of the 64.dp
                    // block and the price and quantity row to its bottom.
                    Spacer(modifier = Modifier.weight(1f))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = 16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Bottom,
                    ) {
                        // The price string is shown as given; tapping it calls onClickPrice.
                        Text(
                            text = price,
                            modifier = Modifier.clickable { onClickPrice() },
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.bodyLarge,
                        )
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The minus and plus buttons only report taps; Cell applies no lower
                            // or upper bound, so limits such as not going below zero depend on the
                            // handler.
                            FilledTonalButton(
                                onClick = onMinus,
                                modifier = Modifier.size(24.dp),
                                shape = ShapeDefaults.ExtraSmall,
                                contentPadding = PaddingValues(2.dp),
                            ) {
                                Text(text = "-")
                            }
                            // Tapping the amount calls onClickAmount, which opens free-text
                            // quantity entry here.
                            Text(
                                text = amount,
                                modifier = Modifier
                                    .padding(horizontal = 8.dp)
                                    .clickable { onClickAmount() },
                                color = MaterialTheme.colorScheme.primary,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                            FilledTonalButton(
                                onClick = onPlus,
                                modifier = Modifier.size(24.dp),
                                shape = ShapeDefaults.ExtraSmall,
                                contentPadding = PaddingValues(2.dp),
                            ) {
                                Text(text = "+")
                            }
                        }
                    }
                }
            }
            // Each rating change goes straight to onChangeRating; the bar shows only the rating
            // passed back in.
            BbRatingBar(
                modifier = Modifier.padding(start = 16.dp, top = 8.dp),
                rating = rating,
                size = 32.dp,
                onRatingChange = onChangeRating,
            )
            // The value is hoisted, so the field shows only what the caller stores back after
            // onChangeRemark. It is multi-line, but the IME offers Done instead of a newline
            // action.
            BbClearableOutlineTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                label = "备注",
                value = remark,
                singleLine = false,
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
                onValueChange = onChangeRemark,
            )
            // Bottom spacing inside the card so the remark field does not touch the card border.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Preview("checkedPageScreen", showBackground = true)
@Composable
private fun OnPreview() {
    // The preview renders only the theme wrapper with no content inside.
    BbTheme {
    }
}
