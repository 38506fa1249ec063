/*
 * Renders a batch-edit form for pantry entries, built from a PantryBatchEditorUiState, and reports
 * every edit through callbacks instead of changing state itself. The caller updates uiState in
 * response to those callbacks, and the screen recomposes from it, so data flows one way. Only two
 * flags are local: whether the exit prompt is showing and whether the new-category dialog is
 * showing. The date picker, loading overlay, snackbar message and success signal all come from
 * uiState. Both the system back button and the close icon open the exit prompt, and onDismiss runs
 * only when the user confirms it.
 */
package com.tornevia.android.recipebox.pantrybatcheditor

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.tornevia.android.recipebox.common.ui.components.BbClearableOutlineTextField
import com.tornevia.android.recipebox.common.ui.components.BbDatePickerDialog
import com.tornevia.android.recipebox.common.ui.components.BbTextButton
import com.tornevia.android.recipebox.common.ui.components.BbTopAppBar
import com.tornevia.android.recipebox.common.ui.components.DialogBoxLoading
import com.tornevia.android.recipebox.common.ui.components.ExitDialog
import com.tornevia.android.recipebox.common.ui.components.FormLabel
import com.tornevia.android.recipebox.common.ui.components.TextFieldDialog
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.presentation.BbScaffold
import com.tornevia.android.recipebox.common.ui.sideeffect.SnackbarEffect

import java.time.LocalDate

@Composable
fun PantryBatchEditorScreen(
    uiState: PantryBatchEditorUiState,
    onSuccess: () -> Unit,
    onDismiss: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onSubmit: () -> Unit,
    onQuantityChange: (String) -> Unit,
    onDismissActionDialog: () -> Unit,
    onSelectedDate: (date: LocalDate) -> Unit,
    onShowPurchaseDatePicker: () -> Unit,
    onShowExpiredDatePicker: () -> Unit,
    onSelectedExpiredDay: (days: Int) -> Unit,
    onSelectedCategory: (category: String) -> Unit,
) {
    // Both flags use remember, not rememberSaveable, so they persist across recompositions but
    // reset if the composable is recreated, for example on a configuration change.
    var showExitPrompt by remember { mutableStateOf(false) }
    var showCategoryDialog by remember { mutableStateOf(false) }
    // Back never leaves the screen directly here. It only raises the exit prompt, so unsaved batch
    // edits are not lost by a single press.
    BackHandler {
        showExitPrompt = true
    }

    // The same host instance is passed to SnackbarEffect, together with the state's snackbar value
    // and the dismiss callback, and to the scaffold's SnackbarHost below.
    val snackbarHostState = remember { SnackbarHostState() }
    // The chip values are in days and the list is built only once. A chip is selected only when
    // expiresDayCount equals its value, so a count outside this list leaves no chip selected.
    val expiredDayItems = remember { listOf(3, 5, 7, 14, 30, 60, 90, 180) }
    SnackbarEffect(snackbarHostState, uiState.snackbarState, onDismissSnackbar)

    // This runs from an effect keyed on success, so onSuccess is called once each time success
    // turns true rather than on every recomposition.
    LaunchedEffect(uiState.success) {
        if (uiState.success) {
            onSuccess()
        }
    }
    // This overlay is composed whenever actionLoading is true, and the form stays composed beneath
    // it.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }
    // Copying the value into a local val lets the is-check smart-cast it to DatePicker.
    val actionDialog = uiState.actionDialog
    // The purchase and expiry buttons share this one picker, and onSelectedDate receives only the
    // picked date. Which field that date applies to must therefore be tracked by the caller that
    // opened the picker.
    if (actionDialog is PantryBatchEditorActionDialog.DatePicker) {
        BbDatePickerDialog(
            date = actionDialog.date,
            onDismiss = onDismissActionDialog,
            onSelect = onSelectedDate,
        )
    }

    if (showExitPrompt) {
        ExitDialog(
            onDismiss = { showExitPrompt = false },
            onConfirm = onDismiss,
        )
    }
    if (showCategoryDialog) {
        // Confirm closes the dialog first and then passes the typed text to onSelectedCategory,
        // the same callback a chip tap uses. A new category is therefore handled just like picking
        // an existing one, and the text is not checked for blanks or duplicates here.
        TextFieldDialog(
            title = "新建类型",
            label = "类型",
            placeholder = "",
            onDismiss = { showCategoryDialog = false },
            onConfirm = {
                showCategoryDialog = false
                onSelectedCategory(it)
            },
        )
    }
    // The close icon sets the same flag as BackHandler, so both exits go through the same
    // confirmation.
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "批量编辑",
                navigationIcon = BbIcons.close,
                onClickNavigation = { showExitPrompt = true },
                actions = {
                    PantryBatchEditorSubmitAction(onSubmit)
                },
            )
        },
        snackbarHost = {
            SnackbarHost(snackbarHostState)
        },
        content = { paddingValue ->
            Column(
                modifier = Modifier
                    .padding(paddingValue)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // Quantity stays raw text. The Decimal keyboard type only hints at the keyboard
                // layout and does not filter characters, so onQuantityChange receives exactly what
                // was typed.
                BbClearableOutlineTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 8.dp),
                    label = "数量",
                    value = uiState.quantity,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    onValueChange = onQuantityChange,
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    FormLabel(modifier = Modifier.padding(start = 16.dp), text = "购买时间")
                    // The button label is uiState.purchaseDate shown as is. Tapping it only asks
                    // the caller to open the picker, which then appears through actionDialog.
                    BbTextButton(
                        modifier = Modifier.padding(end = 8.dp),
                        text = uiState.purchaseDate,
                        onClick = onShowPurchaseDatePicker,
                    )
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    FormLabel(modifier = Modifier.padding(start = 16.dp), text = "过期时间")
                    // This button mirrors the purchase-date row, but it shows expiresDate and
                    // fires onShowExpiredDatePicker instead.
                    BbTextButton(
                        modifier = Modifier.padding(end = 8.dp),
                        text = uiState.expiresDate,
                        onClick = onShowExpiredDatePicker,
                    )
                }
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.Top,
                ) {
                    // For example, with expiresDayCount 7 the third chip is selected. Tapping 30
                    // calls onSelectedExpiredDay(30), and how expiresDate changes is left to the
                    // caller.
                    expiredDayItems.forEach { days ->
                        FilterChip(
                            selected = uiState.expiresDayCount == days,
                            onClick = { onSelectedExpiredDay(days) },
                            label = {
                                ExpiredDayChipLabel(days)
                            },
                        )
                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    FormLabel(modifier = Modifier.padding(start = 16.dp), text = "类型")
                    BbTextButton(
                        modifier = Modifier.padding(end = 8.dp),
                        text = "+ 新建",
                        onClick = { showCategoryDialog = true },
                    )
                }
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.Top,
                ) {
                    // Selection is decided by string equality with uiState.category, so duplicate
                    // names in itemCategory would all show as selected. Tapping a chip that is
                    // already selected calls onSelectedCategory again, and the caller decides what
                    // that means.
                    uiState.itemCategory.forEach {
                        FilterChip(
                            selected = uiState.category == it,
                            onClick = {
                                onSelectedCategory(it)
                            },
                            label = {
                                CategoryChipLabel(it)
                            },
                        )
                    }
                }
                // This spacer adds blank room below the last chip row so the scrolled content does
                // not end flush against the bottom edge.
                Spacer(modifier = Modifier
                    .fillMaxWidth()
                    .height(32.dp))
            }
        },
    )
}

@Composable
private fun PantryBatchEditorSubmitAction(onSubmit: () -> Unit) {
    // Submit calls onSubmit on every tap, whatever the field values are, so any validation belongs
    // to the caller.
    BbTextButton(onClick = onSubmit, text = "确定")
}

@Composable
private fun ExpiredDayChipLabel(days: Int) {
    // The chip shows only the bare number, with no unit text.
    Text(text = days.toString())
}

@Composable
private fun CategoryChipLabel(category: String) {
    Text(text = category)
}
