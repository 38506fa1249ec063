/*
 * Draws the edit-profile form as a stateless composable: all data comes in through
 * EditUserProfileUiState, and every user action goes back out through a callback. Two local flags
 * decide which dialog shows. Tapping the avatar opens the image-entry dialog. From there the user
 * can go to the gallery or camera callbacks, or open the link dialog, whose confirmed text goes to
 * onCoverLinkChange. Snackbar messages in the state are shown through SnackbarEffect, which
 * reports dismissal back, and a loading dialog is drawn while an action is running.
 */
package com.tornevia.android.recipebox.editprofile

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.ui.components.BbButton
import com.tornevia.android.recipebox.common.ui.components.BbClearableOutlineTextField
import com.tornevia.android.recipebox.common.ui.components.BbTopAppBar
import com.tornevia.android.recipebox.common.ui.components.CoverImage
import com.tornevia.android.recipebox.common.ui.components.DialogBoxLoading
import com.tornevia.android.recipebox.common.ui.components.ElevationLevel
import com.tornevia.android.recipebox.common.ui.components.ImageEntryDialog
import com.tornevia.android.recipebox.common.ui.components.LinkDialog
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.presentation.BbScaffold
import com.tornevia.android.recipebox.common.ui.sideeffect.SnackbarEffect


// Label of the save button.
internal val SaveButtonContent: @Composable RowScope.() -> Unit = {
    Text("保存")
}

// Small icon hinting that a new avatar photo can be picked.
internal val AddPhotoIcon: @Composable () -> Unit = {
    Icon(
        BbIcons.addAPhoto,
        null,
        Modifier.size(16.dp),
        MaterialTheme.colorScheme.primary
    )
}


/**
 * Callers own the state. This function only reads uiState and forwards events, so values such as
 * name and nameIsError must be computed upstream.
 */
@Suppress("FunctionName")
@Composable
fun EditUserProfileScreen(
    uiState: EditUserProfileUiState,
    onClickNavigationIcon: () -> Unit,
    onSubmit: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onNameChange: (String) -> Unit,
    onChooseImageByCamera: () -> Unit,
    onChooseImageByGallery: () -> Unit,
    onCoverLinkChange: (String) -> Unit,
) {
    // The host is remembered so it survives recomposition. SnackbarEffect and the SnackbarHost in
    // the scaffold must share this single instance for messages to appear.
    val snackbarHostState = remember{ SnackbarHostState() }
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        snackbarState = uiState.snackbarState,
        onDismissSnackbar = onDismissSnackbar,
    )
    // This dialog is drawn on top of the form while actionLoading is true. The form stays composed
    // underneath it.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }
    // Dialog visibility is screen-local and kept out of uiState. remember keeps these flags across
    // recomposition, but they go back to false if this composable leaves the composition.
    val showImageEntry = remember{ mutableStateOf(false) }
    val showLinkDialog = remember{ mutableStateOf(false) }
    // Both dismiss and confirm close the link dialog, but only confirm passes the entered text on
    // to onCoverLinkChange.
    if (showLinkDialog.value) {
        LinkDialog(
            onDismiss = { showLinkDialog.value = false },
            onConfirm = {
                showLinkDialog.value = false
                onCoverLinkChange(it)
            }
        )
    }
    // Every choice closes this dialog. The link choice does not call out; it swaps this dialog for
    // the link dialog, so after any choice here at most one of the two flags is true.
    if (showImageEntry.value) {
        ImageEntryDialog(
            onDismiss = { showImageEntry.value = false },
            onPickPicture = {
                showImageEntry.value = false
                onChooseImageByGallery()
            },
            onTakePicture = {
                showImageEntry.value = false
                onChooseImageByCamera()
            },
            onInputLink = {
                showImageEntry.value = false
                showLinkDialog.value = true
            }
        )
    }
    // contentWindowInsets is set to systemBars, so innerPadding keeps the column clear of the
    // status and navigation bars.
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = stringResource(id = R.string.edit_profile),
                navigationIcon = BbIcons.arrowBack,
                navigationIconContentDescription = "go back",
                onClickNavigation = onClickNavigationIcon
            )
        },
        snackbarHost = {
            SnackbarHost(snackbarHostState)
        },
        contentWindowInsets = WindowInsets.systemBars,
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The column aligns children to the start, so this full-width box is what centers
                // the 100 dp avatar section horizontally.
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    AvatarSection(
                        uiState.avatar,
                        onClick = { showImageEntry.value = true },
                    )
                }
                // The field shows uiState.name as given and sends every edit to onNameChange. The
                // trailing error icon and the error styling both follow nameIsError.
                BbClearableOutlineTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp) ,
                    label = "昵称",
                    value = uiState.name,
                    singleLine = true,
                    trailingIcon = {
                        if (uiState.nameIsError) {
                            Icon(
                                imageVector= BbIcons.error,
                                contentDescription="Error",
                                tint = MaterialTheme.colorScheme.error
                            )
                        }
                    },
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Text
                    ),
                    isError = uiState.nameIsError,
                    onValueChange = onNameChange,
                )
                // Submit is forwarded as is. Nothing here checks nameIsError or actionLoading
                // before calling onSubmit, so any such gating belongs to the handler.
                BbButton(
                    onClick = onSubmit,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                ) {
                    Text("保存")
                }
            }
        }
    )
}

/**
 * Draws the avatar image with a small add button over its corner. Tapping either the image or the
 * button calls the same onClick, which the screen uses to open the image-entry dialog.
 */
@Suppress("FunctionName")
@Composable
private fun AvatarSection(
    avatar:String,
    onClick: () -> Unit,
) {
    // The 90 dp image sits at TopCenter in this 100 dp box, which leaves 5 dp on each side and 10
    // dp below it. The 32 dp button at BottomEnd spans 68 to 100 dp on both axes, so it overlaps
    // the image's lower-right edge.
    Box(
        modifier = Modifier.size(100.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The avatar string is passed as the image model, with the default avatar drawable given
        // as placeholderRes.
        CoverImage(
            model = avatar,
            placeholderRes = R.drawable.user_default_avatar,
            shape = CircleShape,
            elevations = ElevationLevel.level1,
            modifier = Modifier
                .size(90.dp)
                .align(Alignment.TopCenter),
            onClick = onClick,
        )
        Surface(
            modifier = Modifier.align(Alignment.BottomEnd),
            shape = CircleShape,
            border = BorderStroke(1.dp,MaterialTheme.colorScheme.primary)
        ) {
            IconButton(
                onClick = onClick,
                modifier = Modifier.size(32.dp),
            ) {
                Icon(
                    imageVector = BbIcons.add,
                    contentDescription = "add"
                )
            }
        }
    }
}
