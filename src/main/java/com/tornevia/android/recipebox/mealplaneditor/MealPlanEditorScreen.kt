/*
 * Renders a stateless editor form for one meal plan entry. Every value shown comes from
 * MealPlanEditorUiState, and every edit leaves through a callback, so a field changes only after
 * the caller passes in a new state. The only local state is which dialog is open: the exit
 * confirmation, the image source chooser or the link entry. Tapping the cover opens the chooser,
 * which either hands off to the gallery or camera callbacks or opens the link dialog, whose
 * confirmed text goes to onHeadCoverLinkChange. The success flag and the snackbar state also come
 * from uiState, and the screen turns them into the onSuccess and onDismissSnackbar calls.
 */
package com.tornevia.android.recipebox.mealplaneditor

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.tornevia.android.recipebox.common.domain.model.MealPlanTag
import com.tornevia.android.recipebox.common.ui.components.BbClearableOutlineTextField
import com.tornevia.android.recipebox.common.ui.components.BbRatingBar
import com.tornevia.android.recipebox.common.ui.components.BbTopAppBar
import com.tornevia.android.recipebox.common.ui.components.CoverImageWithEntry
import com.tornevia.android.recipebox.common.ui.components.DialogBoxLoading
import com.tornevia.android.recipebox.common.ui.components.ExitDialog
import com.tornevia.android.recipebox.common.ui.components.ImageEntryDialog
import com.tornevia.android.recipebox.common.ui.components.LinkDialog
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.presentation.BbScaffold
import com.tornevia.android.recipebox.common.ui.sideeffect.SnackbarEffect
import com.tornevia.android.recipebox.common.ui.theme.LocalExtendedThemeColors

/**
 * Text callbacks get the raw string with no parsing here, so quantity and price stay strings.
 * onDismiss is called only from the exit dialog's confirm button, and both the back press and the
 * close icon lead there first.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
fun MealPlanEditorScreen(
    uiState: MealPlanEditorUiState,
    onDismiss: () -> Unit,
    onSuccess: () -> Unit,
    onSubmit: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onChooseImageByCamera: () -> Unit,
    onChooseImageByGallery: () -> Unit,
    onHeadCoverLinkChange: (String) -> Unit,
    onRatingChange: (Float) -> Unit,
    onQuantityChange: (String) -> Unit,
    onUnitChange: (String) -> Unit,
    onPriceChange: (String) -> Unit,
    onRemarkChange: (String) -> Unit,
    onCheckTag: (tag: MealPlanTag) -> Unit,
) {
    // The host is remembered so it survives recomposition; SnackbarEffect is given this host, the
    // current uiState.snackbarState and onDismissSnackbar.
    val snackbarHostState = remember { SnackbarHostState() }
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        snackbarState = uiState.snackbarState,
        onDismissSnackbar = onDismissSnackbar
    )
    // This runs as an effect keyed on uiState.success, so onSuccess is called once each time
    // success becomes true, not on every recomposition.
    LaunchedEffect(uiState.success) {
        if (uiState.success) {
            onSuccess()
        }
    }
    // Either loading flag shows the loading dialog, independent of the scaffold below.
    if (uiState.actionLoading || uiState.headCoverLoading) DialogBoxLoading()
    // Back press and the close icon only set this flag. The screen is left only when the user
    // confirms, which calls onDismiss; dismissing the dialog resets the flag and keeps the form
    // open.
    var showExitDialog by remember { mutableStateOf(false) }
    if (showExitDialog) {
        ExitDialog(
            onDismiss = { showExitDialog = false },
            onConfirm = { onDismiss() },
        )
    }
    // Set to true only from the chooser's link option, and reset when the link dialog is dismissed
    // or confirmed.
    var showHeadCoverDialog by remember { mutableStateOf(false) }

    // System back never closes the screen directly; it opens the same exit confirmation as the
    // close icon.
    BackHandler(onBack = { showExitDialog = true })
    var isImageEntryDialogVisible by remember { mutableStateOf(false) }
    if (showHeadCoverDialog) {
        // Confirming closes the dialog before forwarding the entered link unchanged; nothing is
        // checked here.
        LinkDialog(
            onDismiss = { showHeadCoverDialog = false },
            onConfirm = { headCoverLink ->
                showHeadCoverDialog = false
                onHeadCoverLinkChange(headCoverLink)
            }
        )
    }
    if (isImageEntryDialogVisible) {
        // Each option closes the chooser before acting, so the link option swaps it for the link
        // dialog and never shows both. Gallery and camera picks are only signalled; this screen
        // shows whatever uiState.headCover holds.
        ImageEntryDialog(
            onDismiss = {
                isImageEntryDialogVisible = false
            },
            onPickPicture = {
                isImageEntryDialogVisible = false
                onChooseImageByGallery()
            },
            onTakePicture = {
                isImageEntryDialogVisible = false
                onChooseImageByCamera()
            },
            onInputLink = {
                isImageEntryDialogVisible = false
                showHeadCoverDialog = true
            }
        )
    }
    // The submit action calls onSubmit directly, with no checks on the fields in this screen.
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "编辑",
                navigationIcon = BbIcons.close,
                onClickNavigation = { showExitDialog = true },
                actions = { SubmitAction(onClick = onSubmit) }
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { innerPadding ->
        // body content
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The 80dp cover is centred by a full-width Box, and tapping it opens the image source
            // chooser.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                CoverImageWithEntry(
                    modifier = Modifier.size(80.dp),
                    model = uiState.headCover,
                    shape = ShapeDefaults.Medium,
                    onClick = {
                        isImageEntryDialogVisible = true
                    }
                )
            }
            // The description text is taken from state as given; it is not derived from the rating
            // here.
            Text(
                text = uiState.ratingDesc,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                color = LocalExtendedThemeColors.current.ratingStarActive,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge
            )
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // The bar shows uiState.rating and reports taps through onRatingChange, so the
                // stars move only once the caller passes back a new rating.
                BbRatingBar(
                    rating = uiState.rating,
                    size = 40.dp,
                    onRatingChange = onRatingChange
                )
            }
            // Setting maxItemsInEachRow to Int.MAX_VALUE removes the per-row item limit, so chips
            // wrap only when the width runs out.
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalArrangement = Arrangement.Top,
                maxItemsInEachRow = Int.MAX_VALUE
            ) {
                // A chip is selected only when its tag equals uiState.checkedTag, so MealPlanTag
                // equality decides the selection, and no chip is selected if checkedTag matches
                // none of them. Tapping any chip, even one already selected, calls onCheckTag with
                // that tag, and the caller decides whether that selects or clears it.
                uiState.tags.forEach { t ->
                    val checked = uiState.checkedTag == t
                    FilterChip(
                        selected = checked,
                        onClick = { onCheckTag(t) },
                        label = { Text(t.name) },
                        modifier = Modifier.padding(horizontal = 4.dp),
                    )
                }
            }
            // Quantity and unit share this row with equal weights. For example, on a 360dp-wide
            // screen the 16dp side paddings and the 8dp spacer leave 320dp, so each field is 160dp
            // wide.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The decimal keyboard only shapes the soft keyboard, so pasted or other text
                // still reaches onQuantityChange as typed.
                BbClearableOutlineTextField(
                    modifier = Modifier.weight(1f),
                    label = "数量",
                    value = uiState.quantity,
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Decimal,
                        imeAction = ImeAction.Next,
                    ),
                    onValueChange = onQuantityChange
                )
                Spacer(modifier = Modifier.width(8.dp))
                BbClearableOutlineTextField(
                    modifier = Modifier.weight(1f),
                    label = "单位",
                    value = uiState.unit,
                    keyboardOptions = KeyboardOptions.Default.copy(
                        imeAction = ImeAction.Next,
                    ),
                    onValueChange = onUnitChange
                )
            }
            // As with quantity, the price arrives as an unparsed string despite the decimal
            // keyboard.
            BbClearableOutlineTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 8.dp),
                label = "价格",
                value = uiState.price,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Decimal,
                    imeAction = ImeAction.Next,
                ),
                onValueChange = onPriceChange
            )
            // The remark is the last field, so its IME action is Done rather than Next. It can
            // wrap to four visible lines.
            BbClearableOutlineTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 8.dp),
                label = "备注",
                value = uiState.remark,
                singleLine = false,
                keyboardOptions = KeyboardOptions.Default.copy(
                    imeAction = ImeAction.Done,
                ),
                onValueChange = onRemarkChange,
                maxLines = 4
            )
            // Adds a fixed 60dp of space after the last field, so the remark field does not end
            // flush with the bottom of the scrolled content.
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(60.dp)
            )
            // This spacer's height follows the keyboard inset, so while the keyboard is open the
            // scroll range grows enough to bring the lower fields above it. With the keyboard
            // closed its height is zero.
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .imePadding()
            )
        }
    }
}
