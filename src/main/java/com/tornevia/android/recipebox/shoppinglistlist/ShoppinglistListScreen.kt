/*
 * Renders a screen for picking one shopping list from uiState.items, with a submit button that is
 * enabled only once a list id above zero is checked, a dialog to create a new list, and an exit
 * prompt on back. Everything except the local exit-prompt flag comes from the caller's uiState.
 * Every user action is passed up through a callback, and the screen only changes when the caller
 * sends a new uiState. When uiState.success turns true, the checked id is handed to onSuccess.
 * Cell draws one list as a card with a radio button, and both send clicks to the same handler.
 */
package com.tornevia.android.recipebox.shoppinglistlist

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.ui.components.BbAppBarButton
import com.tornevia.android.recipebox.common.ui.components.BbButton
import com.tornevia.android.recipebox.common.ui.components.BbOutlinedCard
import com.tornevia.android.recipebox.common.ui.components.BbTopAppBar
import com.tornevia.android.recipebox.common.ui.components.DialogBoxLoading
import com.tornevia.android.recipebox.common.ui.components.ExitDialog
import com.tornevia.android.recipebox.common.ui.components.LoadingCard
import com.tornevia.android.recipebox.common.ui.components.TextFieldDialog
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.presentation.BbScaffold
import com.tornevia.android.recipebox.common.ui.sideeffect.SnackbarEffect

import java.time.LocalDate
import java.time.format.DateTimeFormatter

@Composable
fun ShoppinglistListScreen(
    uiState: ShoppinglistListUiState,
    onSuccess: (Long) -> Unit,
    onRetry: () -> Unit,
    onDismiss: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onSubmit: () -> Unit,
    onCheckItem: (Long) -> Unit,
    onShowNewEditor: () -> Unit,
    onDismissNewEditor: () -> Unit,
    onCreateList: (String) -> Unit,
) {

    // Kept in this composition rather than in uiState. Back presses and the close icon only set
    // it; the screen is left only through onDismiss when the dialog is confirmed.
    var showExitPrompt by remember { mutableStateOf(false) }

    // Intercepts the system back press so it opens ExitDialog instead of leaving the screen
    // directly.
    BackHandler {
        showExitPrompt = true
    }

    val snackbarHostState = remember { SnackbarHostState() }
    // The host is remembered so the same instance is passed on every recomposition together with
    // the current snackbarState and onDismissSnackbar.
    SnackbarEffect(snackbarHostState, uiState.snackbarState, onDismissSnackbar)

    // Computed once, when the screen enters composition, so the suggested name keeps that day even
    // if the screen stays open past midnight. The pattern has no leading zeros, so March 5 gives
    // "3月5日清单".
    val today = remember { LocalDate.now().format(DateTimeFormatter.ofPattern("M月d日")) + "清单" }

    // Runs in an effect keyed on success, so onSuccess is called once each time success becomes
    // true, with the checked id at that moment.
    LaunchedEffect(uiState.success) {
        if (uiState.success) {
            onSuccess(uiState.checkedId)
        }
    }

    // Cancelling only clears the local flag so the screen stays; confirming calls onDismiss.
    if (showExitPrompt) {
        ExitDialog(
            onDismiss = { showExitPrompt = false },
            onConfirm = onDismiss,
        )
    }

    // Blocks the screen during an action such as submit or create. This is separate from
    // isLoading, which only shows the thin bar over the list.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }

    // Opens prefilled with today's generated name. The confirmed text goes to onCreateList, and
    // closing is left to the caller because showNewEditor lives in uiState.
    if (uiState.showNewEditor) {
        TextFieldDialog(
            title = "新建清单",
            label = "名称",
            value = today,
            onDismiss = onDismissNewEditor,
            onConfirm = onCreateList,
        )
    }

    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "选择清单",
                navigationIcon = BbIcons.close,
                onClickNavigation = { showExitPrompt = true },
                actions = {
                    BbAppBarButton(onClick = onShowNewEditor, text = "新建")
                },
            )
        },
        bottomBar = {
            BottomAppBar {
                // Ids at or below zero count as nothing checked, so checkedId 0 disables submit
                // while an id such as 7 enables it.
                val canSubmit = uiState.checkedId > 0
                BbButton(
                    onClick = onSubmit,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    enabled = canSubmit,
                ) {
                    Text(text = stringResource(id = R.string.submit))
                }
            }
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        }
    ) { paddingValue ->
        Box(modifier = Modifier.padding(paddingValue)) {

            // Drawn in the same Box as the list; zIndex 1 keeps the bar above the LazyColumn,
            // which is drawn after it and would otherwise cover it.
            if (uiState.isLoading) {
                LinearProgressIndicator(modifier = Modifier
                    .fillMaxWidth()
                    .zIndex(1f))
            }

            LazyColumn {
                // The error card is the first item, so it scrolls together with any lists that are
                // still shown. A retry action is passed only when needRetry is set; otherwise
                // retry is null.
                if (uiState.loadingState is LoadingState.Error) {
                    item("loading_card") {
                        LoadingCard(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(200.dp),
                            false,
                            errorMessage = uiState.loadingState.message,
                            retry = if (uiState.loadingState.needRetry) onRetry else null,
                        )
                    }
                }
                // Rows are keyed by id so Compose keeps each row's state when lists are added or
                // reordered. Ids must be unique because LazyColumn rejects duplicate keys.
                uiState.items.let { shoppinglists ->
                    items(shoppinglists, key = { it.id }) {shoppinglist ->
                        val checked = shoppinglist.id == uiState.checkedId
                        Cell(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 8.dp),
                            text = shoppinglist.name,
                            checked = checked,
                            isDefault = shoppinglist.isDefault,
                        ) {
                            // Only reports the id. The radio mark moves only after the caller
                            // updates checkedId in uiState.
                            onCheckItem(shoppinglist.id)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one list row as an outlined card. The card and the radio button share onClick, so a tap
 * anywhere on the row selects it.
 */
@Composable
private fun Cell(
    modifier: Modifier = Modifier,
    text: String,
    checked: Boolean,
    isDefault: Boolean,
    onClick: () -> Unit,
) {
    BbOutlinedCard(onClick = onClick, modifier = modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 48.dp)
                .padding(start = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1 lets the name take the remaining width, which keeps the radio button pinned
            // to the right edge.
            Text(
                text = buildAnnotatedString {
                    append(text)
                    if (isDefault) {
                        // Only the default-list suffix gets the primary color; the name keeps
                        // onSurface.
                        withStyle(style = SpanStyle(color = MaterialTheme.colorScheme.primary)) {
                            append(" (默认清单)")
                        }
                    }
                },
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium
            )
            RadioButton(
                selected = checked,
                onClick = onClick,
                modifier = Modifier.padding(end = 6.dp)
            )
        }
    }
}
