/*
 * Renders the recipe link import screen from one ImportLinkUiState and sends every user action out
 * through the callbacks, keeping no state of its own except the snackbar host. The snackbar
 * message travels through SnackbarEffect, which reports dismissal with onDismissSnackbar. The
 * success flag drives the move to the new recipe. While actionLoading is true, a loading dialog is
 * shown and the parse button is disabled.
 */
package com.tornevia.android.recipebox.importlink

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.ui.components.BbButton
import com.tornevia.android.recipebox.common.ui.components.BbClearableOutlineTextField
import com.tornevia.android.recipebox.common.ui.components.BbTextButton
import com.tornevia.android.recipebox.common.ui.components.BbTopAppBar
import com.tornevia.android.recipebox.common.ui.components.DialogBoxLoading
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.presentation.BbScaffold
import com.tornevia.android.recipebox.common.ui.sideeffect.SnackbarEffect

/**
 * The link field and its parse button, with the help site and contact links. A parse that
 * succeeds (uiState.success) is reported once through onClickViewNew, which offers the new recipe.
 */
@Composable
fun ImportLinkScreen(
    uiState: ImportLinkUiState,
    onBackButtonClick: () -> Unit,
    onInputTextChange: (String) -> Unit,
    onDismissSnackbar: () -> Unit,
    onParseButtonClick: () -> Unit,
    onClickViewNew: () -> Unit,
    onGotoHelpSite: () -> Unit,
    onGotoContact: () -> Unit,
) {
    // remember keeps one host across recompositions, so a snackbar that is already showing is not
    // dropped when the state changes.
    val snackbarHostState = remember { SnackbarHostState() }
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        snackbarState = uiState.snackbarState,
        onDismissSnackbar = onDismissSnackbar,
    )
    // Keyed on the flag, the effect restarts only when the flag changes. A change from false to
    // true calls onClickViewNew, and later recompositions while it stays true do not call it
    // again. A change from true to false runs the block without calling it.
    LaunchedEffect(uiState.success) {
        if (uiState.success) onClickViewNew()
    }
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }
    // The scaffold's inner padding is applied before the fixed 16.dp, so the content sits below
    // the top bar and then gets its own margin.
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "导入食谱",
                navigationIcon = BbIcons.arrowBack,
                onClickNavigation = onBackButtonClick,
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            BbClearableOutlineTextField(
                modifier = Modifier.fillMaxWidth(),
                label = "食谱链接",
                value = uiState.url,
                onValueChange = onInputTextChange,
            )
            // Disabled while actionLoading is true, so a second parse cannot start while one is
            // running.
            BbButton(
                modifier = Modifier.fillMaxWidth(),
                enabled = !uiState.actionLoading,
                onClick = onParseButtonClick,
                text = "解析",
            )
            Text(
                text = "粘贴食谱网页的链接，解析后的食谱会保存到你的食谱中。",
                style = MaterialTheme.typography.bodySmall,
            )
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                BbTextButton(onClick = onGotoHelpSite, text = "支持的网站", icon = BbIcons.helperOutline)
                BbTextButton(onClick = onGotoContact, text = "联系我们")
            }
        }
    }
}
