/*
 * Shows a recipe's ingredients as a list the user can reorder by dragging, with a button that adds
 * an item and a bottom-sheet editor for the name and amount. IngredientPage keeps two pieces of
 * state that the add button and each card share. The add button sets currentItem to an empty
 * ingredient and opens the editor. A tapped card sets currentItem to that ingredient and opens the
 * editor. When the editor confirms, IngredientPage passes a copy of currentItem with the new text
 * to onNewIngredient. Drag moves go out through onReorder, and the list changes only when the
 * caller supplies new items.
 */
package com.tornevia.android.recipebox.recipeeditor.ui

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.ui.components.BbButton
import com.tornevia.android.recipebox.common.ui.components.BbClearableOutlineTextField
import com.tornevia.android.recipebox.common.ui.components.BbIconButton
import com.tornevia.android.recipebox.common.ui.components.BbModalBottomSheet
import com.tornevia.android.recipebox.common.ui.components.BbOutlinedButton
import com.tornevia.android.recipebox.common.ui.components.ElevationLevel
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.model.UiRecipeIngredient
import com.tornevia.android.recipebox.common.ui.theme.BbTheme
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.ReorderableCollectionItemScope
import sh.calvin.reorderable.rememberReorderableLazyColumnState

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun IngredientPage(
    items: List<UiRecipeIngredient>,
    onNewIngredient: (UiRecipeIngredient) -> Unit,
    onClickDelete: (UiRecipeIngredient) -> Unit,
    onReorder: (Long, Long) -> Unit
) {
    // Holds the ingredient being edited. Because confirm calls copy(), every other field, such as
    // id, carries through. So one callback serves both adding (the empty item) and editing (the
    // tapped card's item).
    var currentItem by remember { mutableStateOf(UiRecipeIngredient.empty()) }
    var showEditor by remember { mutableStateOf(false) }
    val listState = rememberLazyListState()
    // The from and to keys are the values given as key in items(...), that is item.id, so they are
    // cast back to Long. The list is not reordered here; the caller must apply the move and pass a
    // new items list.
    val reorderableLazyListState =
        rememberReorderableLazyColumnState(listState) { from, to ->
            onReorder(from.key as Long, to.key as Long)
        }
    // The editor is in composition only while showEditor is true. Each opening therefore composes
    // a new IngredientEditor, whose fields start again from currentItem.
    if (showEditor) {
        IngredientEditor(
            name = currentItem.name,
            amount = currentItem.amount,
            onDismiss = { showEditor = false },
            onConfirm = { name, amount ->
                showEditor = false
                onNewIngredient(currentItem.copy(name = name, amount = amount)) })
    }
    Box(modifier = Modifier.fillMaxWidth()) {
        BbOutlinedButton(
            onClick = {
                currentItem = UiRecipeIngredient.empty()
                showEditor = true
            },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            text = "添加食材",
        )
        // The 48dp top padding keeps the list clear of the add button, which sits in the same Box
        // at its top.
        LazyColumn(
            modifier = Modifier.fillMaxWidth().padding(top = 48.dp),
            state = listState,
            contentPadding = PaddingValues(horizontal = 16.dp),
        ) {
            // Keys must be unique across the list, as LazyColumn requires. They also tie each
            // cell's animation and drag state to one ingredient.
            items(items, key = { it.id }) { item ->
                ReorderableItem(reorderableLazyListState, key = item.id) {
                    Cell(
                        modifier = Modifier.animateItem(fadeInSpec = null, fadeOutSpec = null),
                        scope = this,
                        isDragging = it,
                        name = item.name,
                        amount = item.amount,
                        onClickCard = {
                            currentItem = item
                            showEditor = true
                        },
                        onClickDelete = { onClickDelete(item) },
                    )
                }
            }
            // The 300dp blank item at the end lets the last cells scroll well above the bottom
            // edge.
            item(key = "end_spacer") {
                Spacer(Modifier.height(300.dp))
            }
        }
    }
}

/**
 * Draws one ingredient row: delete icon, name, amount, flexible gap, then drag handle. Tapping
 * anywhere else on the card calls onClickCard.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Cell(
    modifier: Modifier = Modifier,
    scope: ReorderableCollectionItemScope,
    isDragging: Boolean,
    name: String,
    amount: String,
    onClickCard: () -> Unit,
    onClickDelete: () -> Unit,
) {
    // Lifts the card from level0 to level4 while it is dragged and animates the change back when
    // it is dropped.
    val elevation by animateDpAsState(
        if (isDragging) ElevationLevel.level4 else ElevationLevel.level0,
        label = "",
    )
    Surface(
        onClick = onClickCard,
        modifier = modifier.fillMaxWidth().padding(top = 16.dp),
        tonalElevation = elevation,
        shape = ShapeDefaults.Medium,
        contentColor = MaterialTheme.colorScheme.onSurface,
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            BbIconButton(
                onClick = onClickDelete,
                imageVector = BbIcons.removeCircle,
                color = MaterialTheme.colorScheme.error,
            )
            Text(
                text = name,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.bodyMedium,
            )
            Text(text = amount, style = MaterialTheme.typography.bodyMedium)
            // The name gets weight 1f and this gap gets 0.3f, so after the fixed parts are
            // measured they share the leftover width 1 : 0.3. For example, 130dp left over gives
            // 100dp for the name and 30dp for the gap.
            Spacer(modifier = Modifier.weight(0.3f))
            Icon(
                imageVector = BbIcons.dragHandle,
                contentDescription = null,
                modifier = with(scope) {
                    Modifier.draggableHandle()
                }.padding(end = 8.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}

/**
 * A full-height bottom sheet with name and amount fields. It confirms only when both fields hold
 * non-whitespace text.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun IngredientEditor(
    name: String,
    amount: String,
    onDismiss: () -> Unit,
    onConfirm: (String, String) -> Unit
) {
    // remember seeds these from the parameters only on first composition. Later changes to name or
    // amount do not reach the fields while the sheet stays open.
    var mName by remember { mutableStateOf(name) }
    var mAmount by remember { mutableStateOf(amount) }
    // skipPartiallyExpanded makes the sheet open straight to full height, with no half-open stop.
    BbModalBottomSheet(
        modifier = Modifier.fillMaxSize(),
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        onDismissRequest = onDismiss,
    ) {
        Text(
            text = "食材",
            modifier = Modifier.padding(start = 16.dp),
            style = MaterialTheme.typography.titleLarge,
        )
        Text(
            text = "注意：精确的数量能更好的帮助系统计算营养成分，比如100g",
            modifier = Modifier.padding(start = 16.dp, top = 4.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium,
        )
        BbClearableOutlineTextField(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 8.dp),
            label = "名称",
            value = mName,
            onValueChange = { mName = it },
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next,
            ),
        )
        BbClearableOutlineTextField(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 8.dp),
            label = "数量",
            value = mAmount,
            onValueChange = { mAmount = it },
            placeholder = {
                Text(text = "100g")
            },
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(onDone = {
                if (mName.isNotBlank() && mAmount.isNotBlank()) {
                    onConfirm(mName, mAmount)
                }
            })
        )
        BbButton(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 8.dp),
            onClick = {
                if (mName.isNotBlank() && mAmount.isNotBlank()) {
                    onConfirm(mName, mAmount)
                }
            },
        ) {
            Text(text = "完成")
        }
    }
}

//region Preview
@Preview(name = "gridview", device = Devices.PIXEL_4_XL, showBackground = true, showSystemUi = true,
    group = "Editor")
@Composable
private fun PreviewEditor() {
    // The preview draws only an empty theme, with no editor content.
    BbTheme { }
}
//endregion
