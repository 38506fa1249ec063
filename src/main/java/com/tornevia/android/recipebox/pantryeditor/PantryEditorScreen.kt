/*
 * Shows a form for editing one pantry item. Every value shown comes from PantryEditorUiState, and
 * every edit or action goes back through a callback, so the screen never changes that state
 * itself. Text fields, date buttons, expiry-day chips and category chips each call their own
 * callback, and the caller must update uiState for the change to appear. The only state held here
 * is three remembered flags, for the exit, delete and new-category prompts. Loading, date picking,
 * the snackbar and success are all driven from uiState.
 */
package com.tornevia.android.recipebox.pantryeditor

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.ui.components.BbClearableOutlineTextField
import com.tornevia.android.recipebox.common.ui.components.BbDatePickerDialog
import com.tornevia.android.recipebox.common.ui.components.BbTextButton
import com.tornevia.android.recipebox.common.ui.components.BbTopAppBar
import com.tornevia.android.recipebox.common.ui.components.ConfirmDialog
import com.tornevia.android.recipebox.common.ui.components.DialogBoxLoading
import com.tornevia.android.recipebox.common.ui.components.ExitDialog
import com.tornevia.android.recipebox.common.ui.components.FormLabel
import com.tornevia.android.recipebox.common.ui.components.TextFieldDialog
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.presentation.BbScaffold
import com.tornevia.android.recipebox.common.ui.sideeffect.SnackbarEffect
import java.time.LocalDate

/**
 * The opt-ins cover experimental layout and Material 3 APIs used below, such as FlowRow.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
fun PantryEditorScreen(uiState: PantryEditorUiState,
                       onSuccess: () -> Unit,
                       onDismiss: () -> Unit,
                       onDismissSnackbar: () -> Unit,
                       onSubmit: () -> Unit,
                       onDelete: () -> Unit,
                       onNameChange: (String) -> Unit,
                       onQuantityChange: (String) -> Unit,
                       onUnitChange: (String) -> Unit,
                       onDescChange: (String) -> Unit,
                       onDismissActionDialog: () -> Unit,
                       onSelectedDate: (LocalDate) -> Unit,
                       onShowPurchaseDatePicker: () -> Unit,
                       onShowExpiredDatePicker: () -> Unit,
                       onSelectedExpiredDay: (Int) -> Unit,
                       onSelectedCategory: (String) -> Unit,
) {
    // This flag is local and never reported to the caller. Both the system back press and the
    // close icon set it, and ExitDialog's dismiss clears it.
    val showExitPrompt = remember {
        mutableStateOf(false)
    }

    // The "+ 新建" button sets this flag. Both dismiss and confirm clear it, and confirm clears it
    // before reporting the entered text.
    val showCategoryDialog = remember {
        mutableStateOf(false)
    }

    val snackbarHostState = remember {
        SnackbarHostState()
    }

    // TopBarActions also receives this flag, so the top bar and the confirm dialog share the same
    // state.
    val showDeletePrompt = remember {
        mutableStateOf(false)
    }

    // A chip shows as selected only when expiresDayCount equals one of these values exactly. A
    // count of 10, for example, selects no chip.
    val expiredDayItems = remember {
        listOf(3, 5, 7, 14, 30, 60, 90, 180)
    }

    // The handler is always enabled, so back never leaves the screen directly. It only opens the
    // exit prompt, and leaving requires confirming there.
    BackHandler(true) {
        showExitPrompt.value = true
    }

    // uiState.snackbarState is shown in snackbarHostState, and onDismissSnackbar lets the caller
    // clear it afterwards.
    SnackbarEffect(snackbarHostState, uiState.snackbarState, onDismissSnackbar)

    // This is called from an effect keyed on success, so it runs once each time success turns
    // true rather than on every recomposition.
    LaunchedEffect(uiState.success) {
        // The effect also runs on first composition and whenever success turns false again, so
        // this check keeps onSuccess from firing in those cases.
        if (uiState.success) {
            onSuccess()
        }
    }

    // The loading dialog is drawn over the form for as long as actionLoading stays true.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }

    (uiState.actionDialog as? PantryEditorActionDialog.DatePicker)?.let {
        // A picker is shown only for the DatePicker variant of actionDialog. Any other value, or
        // null, shows nothing. The purchase and expiry buttons both lead to this one picker, so
        // the caller decides which date onSelectedDate sets.
        BbDatePickerDialog(
            date = it.date,
            onDismiss = onDismissActionDialog,
            onSelect = onSelectedDate
        )
    }

    // Confirming calls onDismiss without resetting the flag. Leaving the screen is therefore left
    // to the caller.
    if (showExitPrompt.value) {
        ExitDialog(
            onDismiss = { showExitPrompt.value = false },
            onConfirm = onDismiss
        )
    }

    if (showCategoryDialog.value) {
        // The dialog always opens with an empty value. The confirmed text goes to
        // onSelectedCategory, the same callback an existing chip uses. Whether the new text is
        // added to itemCategory is up to the caller.
        TextFieldDialog(
            title = "新建类型",
            label = "类型",
            value = "",
            onDismiss = {
                showCategoryDialog.value = false
            },
            onConfirm = {
                showCategoryDialog.value = false
                onSelectedCategory(it)
            }
        )
    }

    if (showDeletePrompt.value) {
        // onDelete is reached only through this confirmation, and the flag is cleared before it is
        // called.
        ConfirmDialog(
            message = "确定要删除此物品吗？此操作无法撤销。",
            onDismiss = { showDeletePrompt.value = false },
            onConfirm = {
                showDeletePrompt.value = false
                onDelete()
            }
        )
    }

    // The close icon opens the same exit prompt as the back press, so both ways out behave alike.
    BbScaffold(
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
        topBar = {
            BbTopAppBar(
                title = uiState.barTitle,
                navigationIcon = BbIcons.close,
                onClickNavigation = { showExitPrompt.value = true },
                actions = {
                    TopBarActions(uiState, onSubmit, showDeletePrompt)
                }
            )
        }
    ) { paddingValue ->
        Column(modifier = Modifier
            .padding(paddingValue)
            .verticalScroll(rememberScrollState())) {
            // Each field is controlled by uiState. Typed text appears only after the caller feeds
            // it back through onNameChange and a new uiState.
            BbClearableOutlineTextField(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp), label = "名称", value = uiState.name, onValueChange = onNameChange)
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {
                // The Decimal keyboard only hints at the input type. Any string can still reach
                // onQuantityChange, so the caller must handle text that is not a number.
                BbClearableOutlineTextField(modifier = Modifier.weight(1f), label = "数量", value = uiState.quantity, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal), onValueChange = onQuantityChange)

                Spacer(modifier = Modifier.width(8.dp))

                BbClearableOutlineTextField(modifier = Modifier.weight(1f), label = "单位", value = uiState.unit, onValueChange = onUnitChange)
            }
            BbClearableOutlineTextField(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp), label = "备注", value = uiState.desc, onValueChange = onDescChange)
            Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                FormLabel(modifier = Modifier.padding(start = 16.dp), text = "购买时间")
                // The button shows purchaseDate as given. Tapping it asks the caller to open the
                // picker, which then appears through actionDialog.
                BbTextButton(modifier = Modifier.padding(end = 8.dp), text = uiState.purchaseDate, onClick = onShowPurchaseDatePicker)
            }
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically) {
                FormLabel(modifier = Modifier.padding(start = 16.dp), text = "过期时间")
                // This works like the purchase date button. The expiry label can also change
                // through the day chips below, depending on how the caller handles them.
                BbTextButton(modifier = Modifier.padding(end = 8.dp), text = uiState.expiresDate, onClick = onShowExpiredDatePicker)
            }
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)) {
                // Tapping a chip reports its day count, such as 7. Whether the count changes
                // expiresDate is up to the caller.
                expiredDayItems.forEach {
                    FilterChip(selected = uiState.expiresDayCount == it,
                        onClick = { onSelectedExpiredDay(it) },
                        label = { Text(text = it.toString()) }
                    )
                }
            }
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically) {
                FormLabel(modifier = Modifier.padding(start = 16.dp), text = "类型")
                BbTextButton(modifier = Modifier.padding(end = 8.dp), text = "+ 新建", onClick = { showCategoryDialog.value = true })
            }
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)) {
                // Chips are matched by string equality. If itemCategory holds the same name twice,
                // both chips show as selected.
                uiState.itemCategory.forEach {
                    FilterChip(selected = uiState.category == it,
                        onClick = { onSelectedCategory(it) },
                        label = { Text(text = it) })
                }
            }
            // The spacer leaves 32dp below the last chip row, so it does not sit at the bottom
            // edge when scrolled to the end.
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(32.dp))
        }
    }
}
