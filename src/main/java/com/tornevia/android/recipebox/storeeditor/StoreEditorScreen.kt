/*
 * Renders a stateless store editor form. Every field, tag and rating is read from
 * StoreEditorUiState, and every edit is sent out through a callback, so an edit only appears once
 * the caller supplies a new uiState. The screen holds only four remembered flags of its own, one
 * each for the exit confirmation, image source, link entry and new-tag dialogs. Loading and error
 * states of the detail replace the whole form body, while action or cover loading adds a blocking
 * dialog on top. Success is reported through an effect keyed on successItem, and snackbar messages
 * come from uiState.snackbarState.
 */
package com.tornevia.android.recipebox.storeeditor

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AssistChip
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.model.Store
import com.tornevia.android.recipebox.common.ui.components.BbClearableOutlineTextField
import com.tornevia.android.recipebox.common.ui.components.BbRatingBar
import com.tornevia.android.recipebox.common.ui.components.BbTopAppBar
import com.tornevia.android.recipebox.common.ui.components.CoverImageWithEntry
import com.tornevia.android.recipebox.common.ui.components.DialogBoxLoading
import com.tornevia.android.recipebox.common.ui.components.ExitDialog
import com.tornevia.android.recipebox.common.ui.components.ImageEntryDialog
import com.tornevia.android.recipebox.common.ui.components.LinkDialog
import com.tornevia.android.recipebox.common.ui.components.LoadingCard
import com.tornevia.android.recipebox.common.ui.components.TextFieldDialog
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.presentation.BbScaffold
import com.tornevia.android.recipebox.common.ui.sideeffect.SnackbarEffect
import com.tornevia.android.recipebox.common.ui.theme.LocalExtendedThemeColors

/**
 * Each lambda is a one-way event and the screen never changes uiState itself. If a callback
 * ignores its argument, the field simply keeps its old value on the next recomposition.
 */
@Composable
@ExperimentalMaterial3Api
@OptIn(ExperimentalLayoutApi::class)
fun StoreEditorScreen(
    uiState: StoreEditorUiState,
    onDismiss: () -> Unit,
    onSuccess: (Store) -> Unit,
    onSubmit: () -> Unit,
    onRetryDetail: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onChooseImageByCamera: () -> Unit,
    onChooseImageByGallery: () -> Unit,
    onHeadCoverLinkChange: (String) -> Unit,
    onRatingChange: (Float) -> Unit,
    onNameChange: (String) -> Unit,
    onAddressChange: (String) -> Unit,
    onPhoneChange: (String) -> Unit,
    onRemarkChange: (String) -> Unit,
    onCheckTag: (String) -> Unit,
    onNewTags: (String) -> Unit,
    onClickModal: () -> Unit
) {
    // The host state is remembered so it survives recomposition. SnackbarEffect feeds
    // uiState.snackbarState into it and is also handed onDismissSnackbar.
    val snackbarState = remember { SnackbarHostState() }
    SnackbarEffect(
        snackbarHostState = snackbarState,
        snackbarState = uiState.snackbarState,
        onDismissSnackbar = onDismissSnackbar
    )

    // This runs as an effect keyed on successItem, so onSuccess fires once per new non-null
    // successItem rather than on every recomposition.
    LaunchedEffect(uiState.successItem) {
        uiState.successItem?.let { onSuccess(it) }
    }

    // Either flag shows the blocking loading dialog. It is drawn in addition to the scaffold
    // below, not instead of it, so the form stays composed underneath.
    if (uiState.actionLoading || uiState.headCoverLoading) {
        DialogBoxLoading()
    }

    // Both the system back press and the close icon only raise this flag. onDismiss is reached
    // only through ExitDialog's confirm, so leaving always passes through that dialog.
    val exitEditorConfirmDialogVisible = remember {
        mutableStateOf(false)
    }
    if (exitEditorConfirmDialogVisible.value) {
        ExitDialog(onDismiss = {
            exitEditorConfirmDialogVisible.value = false
        }, onConfirm = onDismiss)
    }
    // BackHandler is enabled by default, so while this screen is composed every back press is
    // caught here instead of leaving the screen directly.
    BackHandler {
        exitEditorConfirmDialogVisible.value = true
    }

    // The link dialog opens only from the image-entry dialog's link option. On confirm it hides
    // itself first and then passes the entered string to onHeadCoverLinkChange.
    val editLinkDialogVisible = remember {
        mutableStateOf(false)
    }
    if (editLinkDialogVisible.value) {
        LinkDialog(onDismiss = { editLinkDialogVisible.value = false }) {
            editLinkDialogVisible.value = false
            onHeadCoverLinkChange(it)
        }
    }

    val imageEntryDialogVisible = remember {
        mutableStateOf(false)
    }
    if (imageEntryDialogVisible.value) {
        // Each choice closes this dialog before acting. The link choice flips both flags in the
        // same event, so on the next recomposition only the link dialog is shown.
        ImageEntryDialog(
            onDismiss = { imageEntryDialogVisible.value = false },
            onPickPicture = {
                imageEntryDialogVisible.value = false
                onChooseImageByGallery()
            },
            onTakePicture = {
                imageEntryDialogVisible.value = false
                onChooseImageByCamera()
            },
            onInputLink = {
                imageEntryDialogVisible.value = false
                editLinkDialogVisible.value = true
            }
        )
    }

    val newTagDialogVisible = remember {
        mutableStateOf(false)
    }
    if (newTagDialogVisible.value) {
        // The confirmed text is passed to onNewTags as one string. This screen does no splitting
        // itself, even though the dialog's description speaks of several tags.
        TextFieldDialog(
            title = "新建标签",
            label = "标签",
            description = "多个标签用单个空格分割",
            onDismiss = { newTagDialogVisible.value = false },
            onConfirm = {
                newTagDialogVisible.value = false
                onNewTags(it)
            }
        )
    }

    // The save icon calls onClickModal while the text button calls onSubmit. These are separate
    // callbacks, even though both carry the same label text.
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = uiState.barTitle,
                navigationIcon = BbIcons.close,
                onClickNavigation = { exitEditorConfirmDialogVisible.value = true },
                actions = {
                    IconButton(onClick = onClickModal) {
                        Icon(
                            imageVector = BbIcons.save,
                            contentDescription = "确认"
                        )
                    }
                    TextButton(onClick = onSubmit, modifier = Modifier.height(32.dp)) {
                        Text(text = "确认")
                    }
                }
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarState)
        },
    ) { paddingValues ->
        when (uiState.detailState) {
            is LoadingState.Loading -> {
                // Only Loading and Error replace the form. Every other detail state falls through
                // to the else branch and shows the editor.
                LoadingCard(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues),
                    loading = true
                )
            }
            is LoadingState.Error -> {
                // When needRetry is false the card gets a null retry, so only the message is shown
                // and no reload is offered from here.
                val needRetry = uiState.detailState.needRetry
                LoadingCard(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues),
                    loading = false,
                    errorMessage = uiState.detailState.message,
                    retry = if (needRetry) onRetryDetail else null
                )
            }
            else -> {
                // The scroll state is remembered inside this branch. If the body leaves this
                // branch, for example for an error and a retry, the column starts again at the
                // top.
                Column(
                    modifier = Modifier
                        .padding(paddingValues)
                        .verticalScroll(state = rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                        // Tapping the cover opens the image-entry dialog rather than choosing an
                        // image directly; uiState.headCover is the image model shown.
                        CoverImageWithEntry(
                            modifier = Modifier.size(80.dp),
                            model = uiState.headCover,
                            shape = ShapeDefaults.Medium,
                            onClick = {
                                imageEntryDialogVisible.value = true
                            }
                        )
                    }
                    // ratingDesc is taken as ready-made text from uiState; this screen does not
                    // derive it from rating.
                    Text(
                        text = uiState.ratingDesc,
                        modifier = Modifier.fillMaxWidth(),
                        color = LocalExtendedThemeColors.current.ratingStarActive,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleLarge
                    )
                    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                        // The bar shows uiState.rating and reports taps through onRatingChange.
                        // The stars only move once the caller updates rating.
                        BbRatingBar(
                            size = 40.dp,
                            rating = uiState.rating,
                            onRatingChange = onRatingChange
                        )
                    }

                    FlowRow(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalArrangement = Arrangement.Top
                    ) {
                        // The add chip always comes first in the row, and showInsertTagBtn only
                        // enables or disables it, never hides it.
                        AssistChip(
                            onClick = { newTagDialogVisible.value = true },
                            label = { Text(text = "+") },
                            enabled = uiState.showInsertTagBtn
                        )
                        // This spacer appears only when there are tags. Because each tag chip also
                        // has 4 dp horizontal padding, the gap before the first tag is 4 + 4 = 8
                        // dp.
                        if (uiState.tags.isNotEmpty()) {
                            Spacer(Modifier.width(4.dp))
                        }
                        // A chip is selected when checkedTags contains its tag, and onCheckTag
                        // receives the tag string itself. Two equal strings in tags would
                        // therefore show and toggle as one selection.
                        uiState.tags.forEach { tag ->
                            FilterChip(
                                selected = uiState.checkedTags.contains(tag),
                                onClick = { onCheckTag(tag) },
                                label = { Text(tag) },
                                modifier = Modifier.padding(horizontal = 4.dp, vertical = 0.dp)
                            )
                        }
                    }

                    // Name, address and phone use ImeAction.Next to move down the form. The remark
                    // field is multi-line with at least four lines and ends with Done.
                    BbClearableOutlineTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .padding(top = 16.dp),
                        label = "名称",
                        value = uiState.name,
                        onValueChange = onNameChange,
                        keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
                    )
                    BbClearableOutlineTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .padding(top = 8.dp),
                        label = "地址",
                        value = uiState.address,
                        onValueChange = onAddressChange,
                        keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
                    )
                    BbClearableOutlineTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .padding(top = 8.dp),
                        label = "联系电话",
                        value = uiState.phone,
                        onValueChange = onPhoneChange,
                        keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
                    )
                    BbClearableOutlineTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .padding(top = 8.dp),
                        label = "备注",
                        value = uiState.remark,
                        onValueChange = onRemarkChange,
                        singleLine = false,
                        minLines = 4,
                        keyboardOptions = KeyboardOptions.Default.copy(
                            imeAction = ImeAction.Done
                        ),
                    )

                    // The fixed 60 dp spacer leaves room below the last field. The imePadding
                    // spacer grows by the keyboard's height, so the scrolling column can bring the
                    // remark field above the keyboard.
                    Spacer(modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp))
                    Spacer(modifier = Modifier
                        .fillMaxWidth()
                        .imePadding()
                    )
                }
            }
        }

    }
}
