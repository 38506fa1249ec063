/*
 * Compose screen for picking shopping-list items: the user types new names or taps chips from
 * added and frequently used lists, then submits the checked set. Everything it shows comes from
 * the caller's `AddShoppinglistItemsUiState`, and every user action goes back out through a
 * callback rather than changing that state here. Only the exit prompt flag, the text being typed
 * and the snackbar host are held locally. When the state reports success, the screen hands the new
 * count to `onSuccess`.
 */
package com.tornevia.android.recipebox.addshoppinglistitems

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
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
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.ui.components.BbButton
import com.tornevia.android.recipebox.common.ui.components.BbClearableOutlineTextField
import com.tornevia.android.recipebox.common.ui.components.BbTextButton
import com.tornevia.android.recipebox.common.ui.components.BbTopAppBar
import com.tornevia.android.recipebox.common.ui.components.DialogBoxLoading
import com.tornevia.android.recipebox.common.ui.components.ExitDialog
import com.tornevia.android.recipebox.common.ui.components.FormLabel
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.presentation.BbScaffold
import com.tornevia.android.recipebox.common.ui.sideeffect.SnackbarEffect

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AddShoppinglistItemsScreen(
    uiState: AddShoppinglistItemsUiState,
    onSuccess: (Int) -> Unit,
    onDismiss: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onSubmit: () -> Unit,
    onNewItem: (String) -> Unit,
    onToggleItem: (String) -> Unit,
    onClearRecent: () -> Unit,
) {
    // Held with `remember`, so it lasts across recompositions but starts as false again if the
    // composable leaves composition and returns.
    var showExitPrompt by remember { mutableStateOf(false) }
    // The typed text stays local and reaches the caller only when the keyboard's Done action
    // fires, not on each keystroke.
    var inputFieldValue by remember { mutableStateOf("") }
    val snackbarHostState = remember { SnackbarHostState() }

    // System back does not leave right away; it only raises the exit prompt, so `onDismiss` runs
    // only after the user confirms.
    BackHandler {
        showExitPrompt = true
    }

    SnackbarEffect(snackbarHostState, uiState.snackbarState, onDismissSnackbar)

    // Runs in an effect keyed on success, so onSuccess fires once each time success becomes true.
    LaunchedEffect(uiState.success) {
        if (uiState.success) {
            // `newCount` is read from the same state snapshot that reported success, so the count
            // and the success flag come from one update.
            onSuccess(uiState.newCount)
        }
    }

    if (showExitPrompt) {
        // Dismissing the dialog only hides it again; confirming is the only path in this screen
        // that calls `onDismiss`.
        ExitDialog(onDismiss = { showExitPrompt = false }, onConfirm = { onDismiss() })
    }

    // Drawn alongside the scaffold while `actionLoading` is true, so it appears during submit
    // without replacing the form.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }

    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "添加物品",
                navigationIcon = BbIcons.close,
                onClickNavigation = { showExitPrompt = true },
                actions = {}
            )
        },
        bottomBar = {
            BottomAppBar {
                // With no checked items the button is disabled, so `onSubmit` cannot be triggered
                // from here with an empty selection.
                BbButton(
                    enabled = uiState.checkedItems.isNotEmpty(),
                    onClick = onSubmit,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                ) {
                    Text(text = "完成")
                }
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Pressing Done passes the text exactly as typed, including an empty string, and then
            // clears the field whatever the caller does with it.
            BbClearableOutlineTextField(
                value = inputFieldValue,
                label = "物品名称",
                leadingIcon = { Icon(imageVector = Icons.Default.Add, contentDescription = null) },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {
                    onNewItem(inputFieldValue)
                    inputFieldValue = ""
                }),
                onValueChange = { inputFieldValue = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            )

            // The heading is shown only while at least one item is checked, but the chips come
            // from `addedItems`. An added item the user has unchecked therefore stays visible,
            // unticked, as long as some other item is still checked.
            if (uiState.checkedItems.isNotEmpty()) {
                FormLabel(text = "已添加", modifier = Modifier.padding(start = 16.dp, top = 24.dp))
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Each chip's selected state comes from membership in `checkedItems`, matched
                    // by name. A name that appears in both lists is shown ticked in both at once.
                    uiState.addedItems.forEach { name ->
                        Cell(
                            name = name,
                            checked = uiState.checkedItems.contains(name),
                            onClick = { onToggleItem(name) }
                        )
                    }
                }
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 24.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Clearing only calls `onClearRecent`; the chips below change when the caller
                // supplies new `recentItems`.
                FormLabel(text = "常用")
                BbTextButton(
                    text = "清除", modifier = Modifier.padding(end = 6.dp),
                    onClick = onClearRecent
                )
            }
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Recent chips use the same `onToggleItem` as added chips, so tapping a name in
                // either list flips the single checked entry for that name.
                uiState.recentItems.forEach { name ->
                    Cell(
                        name = name,
                        checked = uiState.checkedItems.contains(name),
                        onClick = { onToggleItem(name) }
                    )
                }
            }

            // Adds 32 dp of empty space after the last chip row.
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(32.dp))
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Cell(modifier: Modifier = Modifier, name: String, checked: Boolean, onClick: () -> Unit) {
    // The check icon is passed only when `checked` is true; otherwise `leadingIcon` is null and
    // the chip shows just its label.
    FilterChip(
        selected = checked,
        onClick = onClick,
        label = { Text(name) },
        modifier = modifier,
        leadingIcon = if (checked) {
            { Icon(imageVector = Icons.Default.Check, contentDescription = null) }
        } else null
    )
}
