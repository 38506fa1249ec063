/*
 * Renders the editor for one recipe step without holding any form data: every shown value comes
 * from RecipeStepEditorUiState and every edit or action goes out through a callback. Only the
 * visibility of three dialogs (exit prompt, image source picker, link entry) is kept locally with
 * remember. Choosing a link in the picker closes it and opens the link dialog, whose confirmed
 * text goes to onHeadCoverLinkChange, while the camera and gallery choices hand off to their own
 * callbacks. A true success flag fires onSuccess, and actionLoading overlays a progress dialog.
 */
package com.tornevia.android.recipebox.recipestepeditor

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.recipebox.common.ui.components.BannerImage
import com.tornevia.android.recipebox.common.ui.components.BbAppBarButton
import com.tornevia.android.recipebox.common.ui.components.BbClearableOutlineTextField
import com.tornevia.android.recipebox.common.ui.components.BbTopAppBar
import com.tornevia.android.recipebox.common.ui.components.DialogBoxLoading
import com.tornevia.android.recipebox.common.ui.components.ExitDialog
import com.tornevia.android.recipebox.common.ui.components.ImageEntryDialog
import com.tornevia.android.recipebox.common.ui.components.LinkDialog
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.presentation.BbScaffold
import com.tornevia.android.recipebox.common.ui.sideeffect.SnackbarEffect

/**
 * The screen never writes to uiState, so the caller must apply each callback's change for it to
 * appear.
 */
@Composable
fun RecipeStepEditorScreen (
    uiState: RecipeStepEditorUiState,
    onSuccess: () -> Unit,
    onDismiss: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onSubmit: () -> Unit,
    onChooseImageByCamera: () -> Unit,
    onChooseImageByGallery: () -> Unit,
    onHeadCoverLinkChange: (String) -> Unit,
    onContentChange: (String) -> Unit
) {
    // Remembered so the same host survives recompositions as uiState changes.
    val snackbarHostState = remember { SnackbarHostState() }
    // Shows uiState.snackbarState through the host, and onDismissSnackbar lets the caller clear
    // that state so the message does not reappear.
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        snackbarState = uiState.snackbarState,
        onDismissSnackbar = onDismissSnackbar
    )
    // Both the back press and the close icon set this, so every exit goes through the
    // confirmation.
    var showExitPrompt by remember { mutableStateOf(false) }
    if (showExitPrompt) {
        // Confirming calls the screen's onDismiss directly without lowering showExitPrompt,
        // leaving navigation to the caller.
        ExitDialog(
            onDismiss = { showExitPrompt = false },
            onConfirm = onDismiss
        )
    }
    // Always enabled, so a back press never pops the screen itself and only opens the exit prompt.
    BackHandler { showExitPrompt = true }
    var showLinkDialog by remember { mutableStateOf(false) }
    if (showLinkDialog) {
        // Each dialog action lowers its own flag before calling out, so the dialog closes whatever
        // the callback does.
        LinkDialog(
            onDismiss = { showLinkDialog = false },
            onConfirm = { link ->
                showLinkDialog = false
                onHeadCoverLinkChange(link)
            }
        )
    }
    var showImageEntry by remember { mutableStateOf(false) }
    if (showImageEntry) {
        // onInputLink swaps this dialog for the link dialog in one event, so only one of them is
        // open at a time.
        ImageEntryDialog(
            onDismiss = { showImageEntry = false },
            onPickPicture = {
                showImageEntry = false
                onChooseImageByGallery()
            },
            onTakePicture = {
                showImageEntry = false
                onChooseImageByCamera()
            },
            onInputLink = {
                showImageEntry = false
                showLinkDialog = true
            }
        )
    }
    // This runs from an effect keyed on success, so onSuccess is called once each time success
    // turns true rather than on every recomposition.
    LaunchedEffect(uiState.success) {
        if (uiState.success) onSuccess()
    }
    // Drawn alongside the scaffold rather than replacing it, so the form stays in the tree while
    // an action runs.
    if (uiState.actionLoading) DialogBoxLoading()
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = uiState.barTitle,
                navigationIcon = BbIcons.close,
                onClickNavigation = { showExitPrompt = true }
            ) {
                // The screen itself does no input check, and the result of saving returns only
                // through uiState as loading, a snackbar or success.
                BbAppBarButton(
                    onClick = onSubmit,
                    text = "保存"
                )
            }
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Shows uiState.headCover whichever source set it, and a tap opens the image source
            // picker.
            BannerImage(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                avatar = uiState.headCover,
                onClick = { showImageEntry = true }
            )
            // The field shows only uiState.content, and each keystroke goes to onContentChange.
            BbClearableOutlineTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                label = "烹饪步骤",
                value = uiState.content,
                singleLine = false,
                onValueChange = onContentChange,
                minLines = 6
            )
            // Leaves room under the text field at the end of the scroll.
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(32.dp)
            )
        }
    }
}
