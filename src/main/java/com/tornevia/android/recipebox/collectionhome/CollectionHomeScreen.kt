/*
 * Renders the collection list screen from one CollectionHomeUiState snapshot and reports user
 * actions through the callback parameters. The state picks which overlays appear (the
 * new-collection dialog and the blocking loading dialog) and which list rows appear around the
 * collection cards. One remembered SnackbarHostState links the snackbar effect to the scaffold's
 * snackbar host.
 */
package com.tornevia.android.recipebox.collectionhome

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.ui.components.BbFloatingActionButton
import com.tornevia.android.recipebox.common.ui.components.BbTopAppBar
import com.tornevia.android.recipebox.common.ui.components.DialogBoxLoading
import com.tornevia.android.recipebox.common.ui.components.FormLabel
import com.tornevia.android.recipebox.common.ui.components.LoadingCard
import com.tornevia.android.recipebox.common.ui.components.PullRefresh
import com.tornevia.android.recipebox.common.ui.components.TextFieldDialog
import com.tornevia.android.recipebox.common.ui.components.EmptyCard
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.presentation.BbScaffold
import com.tornevia.android.recipebox.common.ui.presentation.CollectionCard
import com.tornevia.android.recipebox.common.ui.sideeffect.SnackbarEffect

@Composable
fun CollectionHomeScreen(
    uiState: CollectionHomeUiState,
    onClickNavigation: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onRefresh: () -> Unit,
    onClickCollection: (Long) -> Unit,
    onShowEditor: () -> Unit,
    onDismissEditor: () -> Unit,
    onNewCollection: (String) -> Unit,
    onNewCollectionSuccess: (Long) -> Unit,
) {
    // Remembered so the same host survives recomposition; SnackbarEffect below and the scaffold's
    // SnackbarHost must share it.
    val snackbarHostState = remember { SnackbarHostState() }
    uiState.snackbarState.let { snackbarState ->
        SnackbarEffect(snackbarHostState, snackbarState, onDismissSnackbar)
    }

    // The dialog stays visible only while showEditor is true. Confirming passes the entered text
    // to onNewCollection; dismissing is left to the caller, which must clear showEditor.
    if (uiState.showEditor) {
        TextFieldDialog(
            title = "新建收藏夹",
            label = "名称",
            "",
            onDismiss = onDismissEditor,
            onConfirm = onNewCollection,
        )
    }

    // Blocking overlay shown while a create action is running, on top of the editor dialog if both
    // flags are set.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }

    // Runs during composition, so it fires on every recomposition while newItemId stays positive.
    // A value of 0 or below means no new collection.
    if (uiState.newItemId > 0) {
        onNewCollectionSuccess(uiState.newItemId)
    }

    // The floating button only asks the caller to open the editor; it does not set showEditor
    // itself.
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "收藏夹",
                navigationIcon = BbIcons.arrowBack,
                onClickNavigation = onClickNavigation,
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
        floatingActionButton = {
            BbFloatingActionButton(
                icon = BbIcons.add,
                onClick = onShowEditor,
            )
        }
    ) { contentPadding ->
        PullRefresh(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding),
            isRefreshing = uiState.isLoading,
            onRefresh = onRefresh,
        ) {
            LazyColumn(
                contentPadding = PaddingValues(horizontal = 16.dp),
            ) {
                // The empty card appears only after a successful load with no items. During
                // loading or error the header label shows instead, so an empty list still gets a
                // title.
                if (uiState.loadingState is LoadingState.Success && uiState.items.isEmpty()) {
                    item("empty_card") {
                        EmptyCard()
                    }
                } else {
                    item("head_section") {
                        FormLabel(
                            text = uiState.headTitle,
                            modifier = Modifier.padding(top = 16.dp),
                        )
                    }
                }

                // Zero-height keyed item, so it adds a stable row without adding any space.
                item("head_spacer") {
                    Spacer(modifier = Modifier.height(0.dp))
                }

                // Keys come from collection ids, so ids must be unique within the list; LazyColumn
                // rejects duplicate keys.
                items(uiState.items, key = { it.id }) { collection ->
                    CollectionCard(
                        modifier = Modifier.padding(top = 8.dp),
                        covers = collection.covers,
                        title = collection.title,
                        subtitle = collection.subtitle,
                        onClick = { onClickCollection(collection.id) },
                    )
                }

                // The smart cast to Error gives access to message and needRetry. A retry action is
                // offered only when needRetry is true, and it reuses onRefresh.
                if (uiState.loadingState is LoadingState.Error) {
                    item("error_card") {
                        LoadingCard(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(200.dp),
                            loading = false,
                            errorMessage = uiState.loadingState.message,
                            retry = if (uiState.loadingState.needRetry)
                                onRefresh else null,
                        )
                    }
                }

                // Added after the existing cards, so items already loaded stay visible while more
                // load below them.
                if (uiState.loadingState is LoadingState.Loading) {
                    item("loading_card") {
                        LoadingCard(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(200.dp),
                            loading = true,
                        )
                    }
                }

                // Bottom padding on an empty Spacer leaves 16dp after the last row.
                item("end_spacer") {
                    Spacer(
                        modifier = Modifier.padding(bottom = 16.dp)
                    )
                }
            }
        }
    }
}
