/*
 * Draws the screen for adding recipe items to a shopping list: a top bar with a title and an exit
 * action, a lazy list of sections and items, and a bottom bar that submits. Data flows one way.
 * The caller passes in an AddToShoppinglistUiState and gets every user action back through a
 * callback. The screen itself holds only the snackbar host and whether the exit prompt is open.
 * SectionCell, SectionSubCell and ItemCell are internal row composables for a section header with
 * a count stepper, a per-section select-all row, and a checkable item.
 */
package com.tornevia.android.recipebox.addtoshoppinglist

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Checkbox
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.components.BbIconButtonSmall
import com.tornevia.android.recipebox.common.ui.components.BbTextButton
import com.tornevia.android.recipebox.common.ui.components.DialogBoxLoading
import com.tornevia.android.recipebox.common.ui.components.ExitDialog
import com.tornevia.android.recipebox.common.ui.presentation.BbScaffold
import com.tornevia.android.recipebox.common.ui.sideeffect.SnackbarEffect

@Composable
fun AddToShoppinglistScreen(
    uiState: AddToShoppinglistUiState,
    onClickShoppinglistName: () -> Unit,
    onSuccess: () -> Unit,
    onRetry: () -> Unit,
    onDismiss: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onSubmit: () -> Unit,
    onToggleCheckSection: (sectionIndex: Int) -> Unit,
    onCheckItem: (item: UiAddToItem.Item) -> Unit,
    onPlusSectionCount: (sectionIndex: Int) -> Unit,
    onMinusSectionCount: (sectionIndex: Int) -> Unit,
) {
    // Remembered so that SnackbarEffect and the scaffold's SnackbarHost share one host instance
    // across recompositions.
    val snackbarHostState = remember { SnackbarHostState() }
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        snackbarState = uiState.snackbarState,
        onDismissSnackbar = onDismissSnackbar
    )
    // Runs in an effect keyed on success, so onSuccess is called once each time success becomes
    // true.
    LaunchedEffect(uiState.success) {
        if (uiState.success) {
            onSuccess()
        }
    }

    // A UI-only flag kept outside uiState. Dismissing the dialog sets it back to false, but
    // confirming calls onDismiss without resetting it, so leaving the screen is up to the caller.
    var showExitPrompt by remember { mutableStateOf(false) }
    // This handler is always enabled, so a system back press never leaves the screen directly; it
    // only opens the same prompt as the navigation icon.
    BackHandler { showExitPrompt = true }//拦截返回
    if(showExitPrompt){
        ExitDialog(
            onDismiss = { showExitPrompt = false },
            onConfirm = onDismiss,
        )
    }

    // Separate from isLoading: actionLoading shows a blocking dialog, while isLoading only shows
    // the thin progress bar above the list.
    if(uiState.actionLoading){
        DialogBoxLoading()
    }

    BbScaffold(
        topBar = {
            TopAppBar(
                title = {
                    AddToShoppinglistTitle(
                        onClickShoppinglistName,
                        uiState
                    )
                },
                navigationIcon = {
                    AddToShoppinglistActions(
                        onExitShoppinglist = { showExitPrompt = true }
                    )
                }
            )
        },
        bottomBar = {
            BottomAppBar { AddToShoppinglistBottomBarContent(uiState, onSubmit) }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ){ paddingValue ->
        Box(modifier = Modifier.padding(paddingValue)) {
            // The list is declared after the bar inside the same Box, so it would draw on top;
            // zIndex(1f) keeps the bar visible over the list.
            if (uiState.isLoading) {
                LinearProgressIndicator(modifier = Modifier
                    .fillMaxWidth()
                    .zIndex(1f))
            }
            // AddToShoppinglistItems returns a function that is invoked with this LazyColumn's
            // LazyListScope, so the item rows are emitted into the list from there.
            LazyColumn{
                AddToShoppinglistItems(
                    uiState,
                    onRetry,
                    onPlusSectionCount,
                    onMinusSectionCount,
                    onToggleCheckSection,
                    onCheckItem
                ).invoke(this)
            }
        }

    }
}

/**
 * A section header row with the section name and a minus / count / plus stepper. The count comes
 * from the caller, and each button only reports a click.
 */
@Composable
internal fun SectionCell(
    modifier: Modifier = Modifier,
    name: String,
    count: Int,
    onClickPlus: () -> Unit,
    onClickMinus: () -> Unit,
){
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) makes the name take all leftover width, which pushes the stepper to the end.
        // maxLines = 1 keeps long names from making the header taller.
        Text(
            text = name,
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp),
            color = MaterialTheme.colorScheme.onSurface,
            maxLines = 1,
            style = MaterialTheme.typography.titleMedium.copy(
                fontWeight = FontWeight.Bold
            )
        )
        // Enabled only while count > 1, so the UI cannot step below 1. With count 2 the button is
        // enabled and a tap calls onClickMinus; with count 1 it is disabled. The plus button has
        // no matching upper limit.
        BbIconButtonSmall(
            onClick = onClickMinus,
            enabled = count > 1,
            imageVector = BbIcons.removeCircleOutline,
        )
        Text(
            text = count.toString(),
            modifier = Modifier.padding(horizontal = 4.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelLarge
        )
        BbIconButtonSmall(
            modifier = Modifier.padding(end = 12.dp),
            onClick = onClickPlus,
            imageVector = BbIcons.addCircleOutline
        )
    }
}

/**
 * A row under a section header that shows childCount and a toggle button. Its label follows
 * isChecked, but onClick is the same in both states, so the caller decides whether a tap selects
 * or clears the section.
 */
@Composable
internal fun SectionSubCell(
    childCount: Int,
    isChecked: Boolean,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ){
        Text(
            text = "物品 $childCount",
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )

        // The fixed 40.dp height keeps the row the same height whichever label is shown.
        BbTextButton(
            onClick = onClick,
            modifier = Modifier
                .padding(end = 4.dp)
                .height(40.dp),
            text = if (isChecked) "取消全选" else "全选"
        )
    }
}

/**
 * A checkable item row showing a name plus optional amount and notes lines. checked is fully
 * controlled by the caller, so the checkbox changes only when new state comes back.
 */
@Composable
internal fun ItemCell(
    modifier: Modifier = Modifier,
    name: String,
    amount: String,
    notes: String,
    checked: Boolean,
    onClick: () -> Unit
){
    // Sets onSurface as the default content color, so the name Text, which has no color of its
    // own, and the checkbox area use it.
    CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onSurface) {
        Box(
            modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .clickable(onClick = onClick)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = name,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp),
                        style = MaterialTheme.typography.titleMedium,
                    )
                    // Blank amounts, whether empty or whitespace only, are left out entirely
                    // rather than shown as an empty line, so item rows can differ in height.
                    if (amount.isNotBlank()) {
                        Text(
                            text = amount,
                            modifier = Modifier.padding(start = 16.dp, top = 2.dp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                    if (notes.isNotBlank()) {
                        Text(
                            text = notes,
                            modifier = Modifier.padding(start = 16.dp, top = 2.dp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
                // The new checked value is ignored and onClick is called instead, so tapping the
                // row or the checkbox sends the same single toggle to the caller.
                Checkbox(
                    checked = checked,
                    onCheckedChange = { onClick() },
                    modifier = Modifier.padding(end = 8.dp)
                )
            }
        }//box
    }
}
