/*
 * Renders the form for creating or editing one shopping-list item as a stateless composable: every
 * field value comes from ShoppinglistItemEditorUiState, and every edit, submit, delete or category
 * choice goes back out through a callback. Only the visibility of three dialogs (exit prompt,
 * delete confirmation, new-category input) and the snackbar host are held locally with remember.
 * Back presses and the close icon both open the exit prompt rather than leaving directly. Once the
 * caller sets success, the screen reports it through onSuccess.
 */
package com.tornevia.android.recipebox.shoppinglistitemeditor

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
import androidx.compose.foundation.rememberScrollState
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
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.ui.components.BbClearableOutlineTextField
import com.tornevia.android.recipebox.common.ui.components.BbIconButton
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

@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
fun ShoppinglistItemEditorScreen(
    uiState: ShoppinglistItemEditorUiState,
    onSuccess: () -> Unit,
    onDismiss: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onSubmit: () -> Unit,
    onDelete: () -> Unit,
    onNameChange: (String) -> Unit,
    onAmountChange: (String) -> Unit,
    onDescChange: (String) -> Unit,
    onSelectedCategory: (String) -> Unit
) {
    // Destructuring a MutableState yields its current value and a setter, so addCategoryDlgVisible
    // is the Boolean read for rendering and addCategoryDialogVisible is the function that changes
    // it.
    val (addCategoryDlgVisible, addCategoryDialogVisible) = remember { mutableStateOf(false) }
    val snackbarHostState = remember { SnackbarHostState() }
    val exitPromptVisible = remember { mutableStateOf(false) }
    val deletePromptVisible = remember { mutableStateOf(false) }

    // This handler is always enabled, so system back never leaves the screen on its own; it only
    // opens the exit prompt, and onDismiss is reached only by confirming that prompt.
    BackHandler { exitPromptVisible.value = true }

    SnackbarEffect(snackbarHostState, uiState.snackbarState, onDismissSnackbar)

    // This runs in an effect keyed on success, so onSuccess is invoked once when success becomes
    // true, not on every recomposition.
    LaunchedEffect(uiState.success) { if (uiState.success) onSuccess() }

    // The loading dialog depends only on actionLoading, so it can appear on top of any of the
    // dialogs below.
    if (uiState.actionLoading) DialogBoxLoading()

    // The first lambda only hides the prompt; the trailing one calls onDismiss without resetting
    // exitPromptVisible.
    if (exitPromptVisible.value) ExitDialog({ exitPromptVisible.value = false }) { onDismiss() }


    // The dialog starts with empty text. On confirm it hides itself before passing the typed text
    // to onSelectedCategory, so a new category is selected right away. It appears as a chip only
    // if the caller adds it to itemCategory.
    if (addCategoryDlgVisible)
        TextFieldDialog(
            "新建类型",
            "类型",
            "",
            onDismiss = { addCategoryDialogVisible(false) },
            onConfirm = {
                addCategoryDialogVisible(false)
                onSelectedCategory(it)
            }
        )

    // Confirming hides the dialog before calling onDelete, so the prompt is already gone if the
    // delete triggers loading or success.
    if (deletePromptVisible.value)
        ConfirmDialog(
            message = "确定要删除此物品吗？此操作无法撤销。",
            onDismiss = { deletePromptVisible.value = false },
            onConfirm = { deletePromptVisible.value = false; onDelete() }
        )

    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = uiState.barTitle,
                navigationIcon = BbIcons.close,
                onClickNavigation = { exitPromptVisible.value = true },
                actions = {
                    if (uiState.actionable)
                        Row {
                            // Submit appears only when actionable is true. Delete also needs
                            // isOriginalItem, so a new item that has no saved original gets no
                            // delete action.
                            BbIconButton(imageVector = BbIcons.doneBox, onClick = { onSubmit() })
                            if(uiState.isOriginalItem) {
                                BbIconButton(imageVector = BbIcons.delete, onClick = {
                                    deletePromptVisible.value = true
                                })
                            }
                        }
                }
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
    ) {
        // padding(it) applies the scaffold's inner padding so the form starts below the top bar,
        // and the column scrolls when the fields and chips exceed the screen height.
        Column(
            modifier = Modifier
                .padding(it)
                .verticalScroll(rememberScrollState())
        ) {
            // The field is controlled: it shows uiState.name and forwards each edit, so typing
            // changes nothing until the caller writes the new text back into the state.
            BbClearableOutlineTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                label = "名称",
                value = uiState.name,
                onValueChange = onNameChange
            )
            // The amount is passed through as raw text; nothing here parses or validates it as a
            // number.
            BbClearableOutlineTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 8.dp),
                label = "数量",
                value = uiState.amount,
                onValueChange = onAmountChange
            )
            BbClearableOutlineTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 8.dp),
                label = "备注",
                value = uiState.desc,
                onValueChange = onDescChange
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                FormLabel(
                    modifier = Modifier.padding(start = 16.dp),
                    text = "类型"
                )
                BbTextButton(
                    modifier = Modifier.padding(end = 8.dp),
                    text = "+ 新建",
                    onClick = { addCategoryDialogVisible(true) }
                )
            }
            // Chips wrap onto new lines as the category list grows, with 8dp between chips on a
            // line.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                for (tag in uiState.itemCategory) {
                    // Selection is plain string equality. With itemCategory ["a","b"] and category
                    // "b", only the second chip is selected. If category matches no entry, no chip
                    // is selected. Tapping the selected chip sends the same tag again, so this
                    // screen offers no way to clear the category.
                    FilterChip(selected = uiState.category == tag,
                        onClick = { onSelectedCategory(tag) },
                        label = { Text(tag) }
                    )
                }
            }
            // Leaves 32dp of empty space after the chips so the last row can scroll clear of the
            // bottom edge.
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(32.dp))
        }
    }
}
