/*
 * Bottom-sheet screen where the user picks one collection for the given recipe ids, confirms, or
 * creates a new collection. It renders the view model's uiState and turns every tap into an
 * AddToCollectionEvent passed to handleEvent, so all state changes happen in the view model. An
 * Initial event with the recipe ids is sent once on entry. When state reports success, the sheet
 * closes with a true result. A progress indicator, a snackbar and the create dialog are layered
 * over the list.
 */
package com.tornevia.android.recipebox.addtocollection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.tornevia.android.recipebox.common.ui.components.BbButton
import com.tornevia.android.recipebox.common.ui.components.BottomSheetScaffold
import com.tornevia.android.recipebox.common.ui.components.CreateCollectionDialog
import com.tornevia.android.recipebox.common.ui.components.EmptyCard
import com.tornevia.android.recipebox.common.ui.components.UiSnackbarHost
import com.tornevia.android.recipebox.common.ui.components.rememberSheetState
import com.ramcosta.composedestinations.result.ResultBackNavigator

@Composable
fun AddToCollectionScreen(
    modifier: Modifier = Modifier,
    bottomSheetNavigation: ResultBackNavigator<Boolean>,
    recipeIds: List<Long>,
    viewModel: AddToCollectionViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state triggers
    // recomposition.
    val viewState by viewModel.uiState.collectAsStateWithLifecycle()
    // Keyed on success so the effect restarts whenever it changes; the inner check skips the false
    // value, so navigation back with true happens only after the view model marks the add as done.
    LaunchedEffect(viewState.success) {
        if(viewState.success) {
            bottomSheetNavigation.navigateBack(result = true)
        }
    }
    // The Unit key runs this once while the screen stays in composition, so later changes to
    // recipeIds do not resend Initial.
    LaunchedEffect(Unit) {
        viewModel.handleEvent(AddToCollectionEvent.Initial(recipeIds = recipeIds))
    }
    // The confirm button is enabled only when checkedId is not 0L (the state default for "nothing
    // picked") and neither the list load nor a submit is running, so Submit cannot be sent again
    // mid-action.
    BottomSheetScaffold(
        screenTitle = "添加至",
        actions = {
            BbButton(
                enabled = viewState.checkedId != 0L && !viewState.actionLoading && !viewState.isLoading,
                onClick = {
                    viewModel.handleEvent(AddToCollectionEvent.Submit)
                }
            ) {
                Text("确定")
            }
        },
        modifier = modifier
    ) {
        // A Box lets the progress indicator, snackbar and dialog draw on top of the list.
        Box(modifier = Modifier.fillMaxSize()) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.Center)
            ) {
                // Empty state once loading has finished without any collection
                if(viewState.items.isEmpty() && !viewState.isLoading) {
                    item {
                        EmptyCard(modifier = Modifier.fillMaxWidth().height(200.dp))
                    }
                }
                // Keys come from collection ids, which Compose requires to be unique within the
                // list. The radio has a null onClick, so the whole row takes the tap, and at most
                // one row matches checkedId.
                items(viewState.items, key = { it.id }) { collection ->
                    ListItem(
                        headlineContent = { Text(collection.name) },
                        leadingContent = {
                            RadioButton(
                                selected = collection.id == viewState.checkedId,
                                onClick = null
                            )
                        },
                        modifier = Modifier.clickable {
                            // The row only reports its id; the view model decides the resulting
                            // checkedId.
                            viewModel.handleEvent(AddToCollectionEvent.CheckItem(collection.id))
                        }
                    )
                }
                // The create row is always appended, even when the empty card is shown, and opens
                // the editor through the view model.
                item {
                    Text(
                        text = "新建收藏",
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { viewModel.handleEvent(AddToCollectionEvent.ShowEditor) }
                            .padding(16.dp)
                    )
                }
                item {
                    Spacer(modifier = Modifier.height(32.dp))
                }
            }
            // Shown centred over the list while the submit is in flight.
            if(viewState.actionLoading) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.Center)
                )
            }
            // Dismissal goes back through the view model so snackbarState is cleared in state, not
            // just hidden.
            UiSnackbarHost(
                bottomSheetMode = true,
                snackbarState = viewState.snackbarState,
                onDismiss = { viewModel.handleEvent(AddToCollectionEvent.DismissSnackbar) },
                modifier = Modifier.align(Alignment.BottomCenter)
            )
            // The dialog exists only while showEditor is true, so its sheet state is remembered
            // afresh each time it opens; confirm sends the typed name as NewCollection.
            if(viewState.showEditor) {
                CreateCollectionDialog(
                    onConfirm = {
                        viewModel.handleEvent(AddToCollectionEvent.NewCollection(it))
                    },
                    onDismiss = {
                        viewModel.handleEvent(AddToCollectionEvent.DismissEditor)
                    },
                    sheetState = rememberSheetState(initialDragHandleVisible = true)
                )
            }
        }
    }
}
