/*
 * Renders the create-or-edit form for a custom food as a stateless composable. Every shown value
 * comes from CustomFoodEditorUiState, and every edit goes back out through a callback, so the
 * caller owns and updates the data. The only state kept here is which dialog is open: exit prompt,
 * image source, link entry, new tags or meal plan date. Each is a remembered boolean that a
 * control in the form sets and that the dialog clears before passing its result on. While
 * detailState is loading or failed, the scaffold body shows only a LoadingCard. A non-null
 * successItem hands the saved food to onSuccess.
 */
package com.tornevia.android.recipebox.customfoodeditor

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AssistChip
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.model.CustomFood
import com.tornevia.android.recipebox.common.domain.model.MealPlanTag
import com.tornevia.android.recipebox.common.ui.components.BbClearableOutlineTextField
import com.tornevia.android.recipebox.common.ui.components.BbDatePickerDialog
import com.tornevia.android.recipebox.common.ui.components.BbTextButton
import com.tornevia.android.recipebox.common.ui.components.BbTopAppBar
import com.tornevia.android.recipebox.common.ui.components.CoverImageWithEntry
import com.tornevia.android.recipebox.common.ui.components.DialogBoxLoading
import com.tornevia.android.recipebox.common.ui.components.ExitDialog
import com.tornevia.android.recipebox.common.ui.components.FormLabel
import com.tornevia.android.recipebox.common.ui.components.ImageEntryDialog
import com.tornevia.android.recipebox.common.ui.components.LinkDialog
import com.tornevia.android.recipebox.common.ui.components.LoadingCard
import com.tornevia.android.recipebox.common.ui.components.TextFieldDialog
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.presentation.BbScaffold
import com.tornevia.android.recipebox.common.ui.sideeffect.SnackbarEffect

import java.time.LocalDate

@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
fun CustomFoodEditorScreen(
    uiState: CustomFoodEditorUiState,
    onDismiss: () -> Unit,
    onSuccess: (CustomFood) -> Unit,
    onSubmit: () -> Unit,
    onRetryDetail: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onChooseImageByCamera: () -> Unit,
    onChooseImageByGallery: () -> Unit,
    onHeadCoverLinkChange: (String) -> Unit,
    onNameChange: (String) -> Unit,
    onPriceChange: (String) -> Unit,
    onRemarkChange: (String) -> Unit,
    onClickStore: () -> Unit,
    onCheckTag: (String) -> Unit,
    onNewTags: (String) -> Unit,
    onClickModal: () -> Unit,
    onClearStore: () -> Unit,
    onCheckMealPlanTag: (MealPlanTag) -> Unit,
    onChangeMealPlanDate: (LocalDate) -> Unit,
    onToggleSyncMealPlan: () -> Unit,
) {
    // The host is remembered so every snackbar goes through one instance across recompositions.
    // SnackbarEffect shows uiState.snackbarState on it and reports dismissal through
    // onDismissSnackbar, so the caller can clear that state.
    val snackbarHostState = remember { SnackbarHostState() }
    SnackbarEffect(snackbarHostState, uiState.snackbarState, onDismissSnackbar)
    //dialog
    //the prompt to exit while editing
    val exitDialogOpen = remember { mutableStateOf(false) }
    // Confirming calls onDismiss directly, which leaves the editor without submitting. Cancelling
    // only closes the prompt and keeps every edit.
    if (exitDialogOpen.value) {
        ExitDialog(
            onDismiss = { exitDialogOpen.value = false },
            onConfirm = onDismiss,
        )
    }
    // System back never leaves the screen directly. It opens the same exit prompt as the close
    // icon in the top bar, so both ways out ask first.
    BackHandler {
        exitDialogOpen.value = true
    }
    val linkDialogOpen = remember {
        mutableStateOf(false)
    }
    // This dialog is only reached from the image entry dialog's link option. Confirming closes it
    // before the entered link goes to onHeadCoverLinkChange.
    if (linkDialogOpen.value) {
        LinkDialog(
            onDismiss = { linkDialogOpen.value = false },
            onConfirm = {
                linkDialogOpen.value = false
                onHeadCoverLinkChange(it)
            },
        )
    }
    val imageEntryDialogOpen = remember {
        mutableStateOf(false)
    }
    // Each option closes this dialog before acting. Picking and taking a picture hand off to the
    // gallery or camera callbacks. Link entry instead chains to the link dialog by setting its
    // flag, so the two dialogs never show at once.
    if (imageEntryDialogOpen.value) {
        ImageEntryDialog(
            onDismiss = { imageEntryDialogOpen.value = false },
            onPickPicture = {
                imageEntryDialogOpen.value = false
                onChooseImageByGallery()
            },
            onTakePicture = {
                imageEntryDialogOpen.value = false
                onChooseImageByCamera()
            },
            onInputLink = {
                imageEntryDialogOpen.value = false
                linkDialogOpen.value = true
            }
        )
    }
    val openTagEditorDialog = remember {
        mutableStateOf(false)
    }
    // The confirmed text goes to onNewTags as one raw string. Splitting it into separate tags is
    // left to the receiver.
    if (openTagEditorDialog.value) {
        TextFieldDialog(
            title = "新建标签",
            label = "标签",
            description = "多个标签用单个空格分割",
            onDismiss = { openTagEditorDialog.value = false },
            onConfirm = {
                openTagEditorDialog.value = false
                onNewTags(it)
            }
        )
    }
    val openDatePicker = remember {
        mutableStateOf(false)
    }
    // The picker opens on the current uiState.mealPlanDate. A selection closes it and reports the
    // date, and the date button changes only once the caller puts the new date into uiState.
    if (openDatePicker.value) {
        BbDatePickerDialog(
            date = uiState.mealPlanDate,
            onDismiss = { openDatePicker.value = false },
            onSelect = {
                openDatePicker.value = false
                onChangeMealPlanDate(it)
            }
        )
    }
    //done
    uiState.successItem?.let {
        // This runs inside an effect keyed on successItem, so onSuccess is called once per
        // successItem rather than on every recomposition.
        LaunchedEffect(it) {
            onSuccess(it)
        }
    }
    // This overlay is drawn outside the scaffold whenever either flag is true, so it also covers
    // the loading and error cards.
    if (uiState.actionLoading || uiState.headCoverLoading) {
        DialogBoxLoading()
    }
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = uiState.barTitle,
                navigationIcon = BbIcons.close,
                onClickNavigation = {
                    exitDialogOpen.value = true
                },
                actions = {
                    TopBarActions(
                        onClickModal = onClickModal,
                        onSubmit = onSubmit
                    )
                }
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        }
    ) { paddingValues ->
        if (uiState.detailState is LoadingState.Loading){
            // Returning early from the content lambda keeps the form out of composition until the
            // detail has loaded. This avoids showing fields before their values arrive.
            LoadingCard(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                loading = true,
            )
            return@BbScaffold
        }
        if (uiState.detailState is LoadingState.Error) {
            // The error card gets onRetryDetail only when needRetry is true; otherwise its retry
            // argument is null.
            LoadingCard(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                loading = false,
                errorMessage = uiState.detailState.message,
                retry = if (uiState.detailState.needRetry) onRetryDetail else null
            )
            return@BbScaffold
        }
        // The whole form scrolls as one column, so the optional meal plan rows can push content
        // past the screen without clipping.
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // Tapping the 80dp cover does not pick an image itself. It opens the image entry
                // dialog, which decides between gallery, camera and link.
                CoverImageWithEntry(
                    modifier = Modifier.size(80.dp),
                    model = uiState.headCover,
                    shape = ShapeDefaults.Medium,
                    onClick = { imageEntryDialogOpen.value = true }
                )
            }
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalArrangement = Arrangement.Top,
                maxItemsInEachRow = Int.MAX_VALUE,
            ) {
                // New tags are only created through the tag dialog this chip opens. The chip is
                // disabled whenever showInsertTagBtn is false.
                AssistChip(
                    onClick = { openTagEditorDialog.value = true },
                    label = { Text(text = "+") },
                    enabled = uiState.showInsertTagBtn
                )
                // The gap is added only when tag chips follow, so a lone plus chip has no trailing
                // space.
                if (uiState.tags.isNotEmpty()) Spacer(modifier = Modifier.width(4.dp))
                uiState.tags.forEach {
                    // Selection is just membership in checkedTags. For example, with tags [a, b]
                    // and checkedTags [b], only b shows selected. Tapping passes the tag string to
                    // onCheckTag, and the caller decides whether that checks or unchecks it.
                    val isChecked = uiState.checkedTags.contains(it)
                    FilterChip(
                        selected = isChecked,
                        onClick = { onCheckTag(it) },
                        label = { Text(text = it) },
                        modifier = Modifier.padding(horizontal = 4.dp, vertical = 0.dp)
                    )
                }
            }
            // Name, price and remark are all controlled fields. Each shows the uiState value and
            // sends every change through its own callback, so typing only appears once the caller
            // writes it back.
            BbClearableOutlineTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 8.dp),
                label = "名称",
                value = uiState.name,
                onValueChange = onNameChange
            )
            // The decimal keyboard is only a hint. The value stays a String and is not parsed
            // here, so any text the keyboard allows still reaches onPriceChange unchecked.
            BbClearableOutlineTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 8.dp),
                label = "价格",
                value = uiState.price,
                onValueChange = onPriceChange,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
            )
            BbClearableOutlineTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 8.dp),
                label = "备注",
                value = uiState.remark,
                onValueChange = onRemarkChange,
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The store button's text comes from uiState.storeLabel, and choosing a store is
                // handled entirely by onClickStore. The clear button beside it resets the store
                // through onClearStore.
                BbTextButton(
                    onClick = onClickStore,
                    modifier = Modifier.padding(start = 4.dp),
                    text = uiState.storeLabel
                )
                BbTextButton(
                    onClick = onClearStore,
                    modifier = Modifier.padding(end = 4.dp),
                    text = "清除"
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                FormLabel(text = "添加到饮食计划")
                // The new checked value is ignored, and onToggleSyncMealPlan is called instead.
                // The switch therefore always shows uiState.syncMealPlan and only flips after the
                // caller updates it.
                Switch(
                    checked = uiState.syncMealPlan,
                    onCheckedChange = { onToggleSyncMealPlan() }
                )
            }
            // The date row and the meal tag row are two AnimatedVisibility blocks keyed on the
            // same flag, so they appear and disappear together.
            AnimatedVisibility(uiState.syncMealPlan) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 4.dp)
                        .padding(top = 4.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    FormLabel(text = "什么时候吃？")
                    // The date is printed with LocalDate.toString, which gives the ISO
                    // year-month-day form. Tapping it opens the date picker.
                    BbTextButton(
                        onClick = { openDatePicker.value = true },
                        text = uiState.mealPlanDate.toString()
                    )
                }
            }
            AnimatedVisibility(uiState.syncMealPlan) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 4.dp)
                        .padding(top = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    FormLabel(text = "吃什么时候？")
                    Spacer(modifier = Modifier.width(8.dp))
                    FlowRow(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalArrangement = Arrangement.Center,
                        maxItemsInEachRow = Int.MAX_VALUE,
                    ) {
                        // A chip counts as selected when its name equals uiState.mealPlanTag.name.
                        // This compares names rather than instances, so a tag object that differs
                        // but has the same name still shows selected.
                        uiState.mealPlanTags.forEach { tag ->
                            FilterChip(
                                selected = uiState.mealPlanTag.name == tag.name,
                                onClick = { onCheckMealPlanTag(tag) },
                                label = { Text(text = tag.name) },
                                modifier = Modifier.padding(horizontal = 4.dp, vertical = 0.dp)
                            )
                        }
                    }
                }
            }
            // This adds 60dp of empty space below the last row, at the end of the scrollable
            // column.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
            )
        }
    }
}
