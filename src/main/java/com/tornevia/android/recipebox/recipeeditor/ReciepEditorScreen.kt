/*
 * Renders the recipe editor as a stateless screen. All recipe data comes from RecipeEditorUiState,
 * and every edit is passed upward through callbacks; only which dialog or sheet is open is kept in
 * local state. RecipeEditorScreen draws a top bar with close and save actions. Below it is either
 * a loading or error card, or a vertical tab column bound to a four-page VerticalPager whose pages
 * come from RecipeEditorPagerContent. Pages ask for the cover image, cook time and source pickers
 * through request callbacks that flip local flags, and each dialog closes itself before forwarding
 * its result.
 */
package com.tornevia.android.recipebox.recipeeditor

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.ui.components.BbButton
import com.tornevia.android.recipebox.common.ui.components.BbClearableOutlineTextField
import com.tornevia.android.recipebox.common.ui.components.BbModalBottomSheet
import com.tornevia.android.recipebox.common.ui.components.BbTopAppBar
import com.tornevia.android.recipebox.common.ui.components.BbVerticalTabRow
import com.tornevia.android.recipebox.common.ui.components.DialogBoxLoading
import com.tornevia.android.recipebox.common.ui.components.ExitDialog
import com.tornevia.android.recipebox.common.ui.components.HourMinuteSelectorDialog
import com.tornevia.android.recipebox.common.ui.components.ImageEntryDialog
import com.tornevia.android.recipebox.common.ui.components.LinkDialog
import com.tornevia.android.recipebox.common.ui.components.LoadingCard
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.model.UiRecipeIngredient
import com.tornevia.android.recipebox.common.ui.model.UiRecipeStep
import com.tornevia.android.recipebox.common.ui.presentation.BbScaffold
import com.tornevia.android.recipebox.common.ui.sideeffect.SnackbarEffect

import kotlinx.coroutines.launch

/**
 * The caller owns all recipe data; the dialog visibility flags are the only values remembered
 * here, and they are lost if the screen leaves composition.
 */
@Composable
fun RecipeEditorScreen(
    uiState: RecipeEditorUiState,
    onDismiss: () -> Unit,
    onSuccess: (Long) -> Unit,
    onSubmit: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onRetry: () -> Unit,
    onChooseImageByCamera: () -> Unit,
    onChooseImageByGallery: () -> Unit,
    onHeadCoverLinkChange: (String) -> Unit,
    onNameChange: (String) -> Unit,
    onDescChange: (String) -> Unit,

    onChangeCookTime: (minute: Int) -> Unit,

    onNewSource: (name: String, url: String) -> Unit,

    onDeleteIngredient: (UiRecipeIngredient) -> Unit,
    onNewIngredient: (UiRecipeIngredient) -> Unit,
    onReorderIngredient: (Long, Long) -> Unit,

    onDeleteStep: (UiRecipeStep) -> Unit,
    onReorderStep: (Long, Long) -> Unit,
    onClickStep: (stepId: UiRecipeStep) -> Unit,
    onClickNewStepBtn: () -> Unit,

    onEnergyChange: (String) -> Unit,
    onFatChange: (String) -> Unit,
    onProteinChange: (String) -> Unit,
    onCarbChange: (String) -> Unit,
) {
    // This scope is used only to run the animated tab switch, because animateScrollToPage suspends
    // and a click handler cannot call it directly.
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    // The labels double as keys: the tab row reports the clicked label, and its position in this
    // list picks the pager page. Labels must therefore stay unique, and their order must match the
    // page order.
    val tabs = remember { listOf("基本信息", "食材列表", "烹饪步骤", "营养成分") }
    // The pager starts on page 0 and has one page per tab, four in all.
    val pagerState = rememberPagerState(0) { tabs.count() }
    // Shows uiState.snackbarState in the host below and reports its dismissal through
    // onDismissSnackbar.
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        snackbarState = uiState.snackbarState,
        onDismissSnackbar = { onDismissSnackbar() }
    )
    // Both system back and the close icon only raise this prompt. The screen is left only when
    // ExitDialog's trailing lambda calls onDismiss; its own dismiss just hides the prompt again.
    var showExitPrompt by remember { mutableStateOf(false) }
    if (showExitPrompt) {
        ExitDialog(onDismiss = { showExitPrompt = false }) { onDismiss() }
    }
    // Intercepts back for the whole screen, so pressing back never leaves the editor directly.
    BackHandler {
        showExitPrompt = true
    }
    var showLinkDialog by remember { mutableStateOf(false) }
    if (showLinkDialog) {
        LinkDialog(
            onDismiss = { showLinkDialog = false },
            onConfirm = {
                showLinkDialog = false
                onHeadCoverLinkChange(it)
            }
        )
    }

    // The link choice closes this dialog before opening LinkDialog, so only one of the two is
    // shown at a time.
    var showImageEntry by remember { mutableStateOf(false) }
    if (showImageEntry) {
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
    var showTimeDialog by remember { mutableStateOf(false) }
    if (showTimeDialog) {
        // The dialog is seeded from hourMinuteFromCookTime each time it opens.
        HourMinuteSelectorDialog(
            hour = uiState.hourMinuteFromCookTime.first,
            minute = uiState.hourMinuteFromCookTime.second,
            onDismiss = { showTimeDialog = false },
            onConfirm = { hour, minute ->
                showTimeDialog = false
                onChangeCookTime(hour.toInt() * 60 + minute)
            }
        )
    }
    var showSourceEditor by remember { mutableStateOf(false) }
    if (showSourceEditor) {
        // Receives the current source as its starting text. Because the sheet leaves composition
        // when hidden, its remembered fields are reseeded with these values on every open.
        SourceEditor(
            name = uiState.sourceName,
            url = uiState.sourceUrl,
            onDismiss = { showSourceEditor = false },
            onConfirm = {name, url ->
                showSourceEditor = false
                onNewSource(name, url)
            }
        )

    }
    // A successId above zero marks a finished save; zero means none yet. The call runs in an
    // effect keyed on the id, so onSuccess is called once per id rather than on every recomposition.
    if (uiState.successId > 0) {
        LaunchedEffect(uiState.successId) {
            onSuccess(uiState.successId)
        }
    }
    // A loading dialog is drawn over the scaffold while actionLoading is true; the content below
    // stays composed.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }

    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = uiState.barTitle,
                navigationIcon = BbIcons.close,
                onClickNavigation = { showExitPrompt = true },
                actions = {
                    TextButton(onClick = { onSubmit() }) {
                        // Saving only calls onSubmit; any checks and the later successId come from
                        // whoever handles it.
                        Text(text = "保存")
                    }
                }
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        }
    ) { innerPadding ->
        Row(
            modifier = Modifier.padding(innerPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // These returns leave the scaffold content lambda, since Row's body is inline. The
            // card then fills the row, and neither the tabs nor the pager are composed. Initial
            // loading is checked before the error state.
            if (uiState.isLoading) {
                LoadingCard(modifier = Modifier.fillMaxSize(), loading = true)
                return@BbScaffold
            }
            if (uiState.loadingState is LoadingState.Error) {
                // The card gets a retry action only when the error sets needRetry; otherwise retry
                // is null.
                LoadingCard(
                    modifier = Modifier.fillMaxSize(),
                    loading = false,
                    errorMessage = uiState.loadingState.message,
                    retry = if (uiState.loadingState.needRetry) {
                        { onRetry() }
                    } else null
                )
                return@BbScaffold
            }
            // A fixed 80dp column. The highlighted tab is read from pagerState.currentPage, so
            // swiping the pager also moves the highlight.
            BbVerticalTabRow(
                modifier = Modifier
                    .width(80.dp)
                    .fillMaxHeight(),
                tabs = tabs,
                currentTab = tabs[pagerState.currentPage],
                onClickItem = { tab ->
                    scope.launch {
                        // indexOf maps the clicked label back to its page index.
                        pagerState.animateScrollToPage(tabs.indexOf(tab))
                    }
                }
            )
            VerticalDivider(
                modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight()
            )
            // Takes the remaining width. Every page is drawn by RecipeEditorPagerContent from the
            // page index and the full uiState. Its three request callbacks only set local flags,
            // so the dialogs open at screen level above the pager.
            VerticalPager(
                state = pagerState,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                pageContent = { page ->
                    RecipeEditorPagerContent(
                        page = page,
                        uiState = uiState,
                        onNameChange = onNameChange,
                        onDescChange = onDescChange,
                        onNewIngredient = onNewIngredient,
                        onDeleteIngredient = onDeleteIngredient,
                        onReorderIngredient = onReorderIngredient,
                        onClickNewStepBtn = onClickNewStepBtn,
                        onClickStep = onClickStep,
                        onDeleteStep = onDeleteStep,
                        onReorderStep = onReorderStep,
                        onEnergyChange = onEnergyChange,
                        onFatChange = onFatChange,
                        onProteinChange = onProteinChange,
                        onCarbChange = onCarbChange,
                        onTimePickerRequest = {
                            showTimeDialog = true
                        },
                        onSourceRequest = {
                            showSourceEditor = true
                        },
                        onHeadCoverRequest = {
                            showImageEntry = true
                        }
                    )
                },
            )
        }
    }
}


/**
 * Edits local copies of the source name and link; nothing reaches the caller until confirm, and
 * dismissing the sheet drops the edits.
 */
@Composable
private fun SourceEditor(
    name: String,
    url: String,
    onDismiss: () -> Unit,
    onConfirm: (name: String, url: String) -> Unit,
) {
    // These are initial values only: later changes to name or url while the sheet is open do not
    // overwrite typed text.
    var nameValue by remember { mutableStateOf(name) }
    var urlValue by remember { mutableStateOf(url) }

    // Opens fully expanded, skipping the partial state, and fills the screen; a dismiss request
    // maps to onDismiss.
    BbModalBottomSheet(
        modifier = Modifier.fillMaxSize(),
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        onDismissRequest = { onDismiss() }
    ) {
        Text(modifier = Modifier.padding(start = 16.dp), text = "添加来源", style = MaterialTheme.typography.titleLarge)
        // The Next action moves the keyboard toward the link field instead of confirming.
        BbClearableOutlineTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp),
            label = "名称",
            value = nameValue,
            placeholder = {
                Text(text = "例如：微信公众号、知乎文章、小红书博主等")
            },
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
            onValueChange = { nameValue = it }
        )
        // Done on the keyboard confirms the same way as the button below.
        BbClearableOutlineTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp),
            label = "链接地址",
            value = urlValue,
            placeholder = {
                Text(text = "原文链接，例如：https://mp.weixin.qq.com、https://zhuanlan.zhihu.com、https://www.xiaohongshu.com等")
            },
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(
                onDone = {
                    onConfirm(nameValue, urlValue)
                }
            ),
            onValueChange = { urlValue = it }
        )
        // Sends the current texts as typed, empty ones included; the caller closes the sheet
        // before forwarding them.
        BbButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp),
            onClick = {
                onConfirm(nameValue, urlValue)
            }
        ) {
            Text(text = "确认")
        }
    }
}
