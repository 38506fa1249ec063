/*
 * Shows a full-height bottom sheet for editing a pantry item's quantity: the user can type it,
 * nudge it by a chosen step, zero it, and confirm it. The text in the field is the only editable
 * copy of the quantity. A parsed double is derived from that text and used by the step buttons and
 * the keyboard Done action. The radio row sets the step size, which drives both the minus/plus
 * arithmetic and those buttons' labels. The caller receives the parsed value through onConfirm and
 * can pass back errorMessage to show beneath the confirm button.
 */
package com.tornevia.android.recipebox.pantry.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.tornevia.android.recipebox.common.ui.components.BbButton
import com.tornevia.android.recipebox.common.ui.components.BbClearableOutlineTextField
import com.tornevia.android.recipebox.common.ui.components.BbIconButtonSmall
import com.tornevia.android.recipebox.common.ui.components.BbModalBottomSheet
import com.tornevia.android.recipebox.common.ui.components.BbOutlinedButton
import com.tornevia.android.recipebox.common.ui.components.BbRadioButton
import com.tornevia.android.recipebox.common.ui.icon.BbIcons

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

@Composable
fun PantryQuantityEditor(
    name: String,
    desc: String,
    quantity: Double,
    errorMessage: String = "",
    onClickEdit: () -> Unit,
    onDismiss: () -> Unit,
    onConfirm: (Double) -> Unit,
) {
    // Keyed on quantity, so a new quantity from the caller resets the text to its formatted form
    // and drops any unconfirmed edits, while typing alone keeps the text across recompositions;
    // for example, 3.0 starts as "3" and 2.46 as "2.5".
    val quantityState = remember(quantity) { mutableStateOf(formatQuantity(quantity)) }
    val quantityStr = quantityState.value
    // Blank or non-numeric text such as "" or "1.2.3" parses as 0.0, so stepping or confirming
    // from such text starts from zero; keyed on the string so it is re-parsed only when the text
    // changes.
    val quantityValue = remember(quantityStr) { quantityStr.toDoubleOrNull() ?: 0.0 }
    // The step size starts at 1.0 and is not keyed on quantity, so it survives a new quantity from
    // the caller.
    var currentSpace by remember { mutableDoubleStateOf(1.0) }
    BbModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        modifier = Modifier.fillMaxSize(),
        content = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // The edit icon beside the name only invokes onClickEdit; the sheet does not
                // dismiss itself here.
                Text(
                    text = name,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    style = MaterialTheme.typography.titleLarge,
                )
                BbIconButtonSmall(
                    onClick = onClickEdit,
                    imageVector = BbIcons.edit,
                    modifier = Modifier.padding(end = 16.dp),
                )
            }
            if (desc.isNotBlank()) {
                Text(
                    text = desc,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            BbClearableOutlineTextField(
                label = "数量",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 8.dp),
                value = quantityStr,
                onValueChange = { quantityState.value = it },
                singleLine = true,
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Decimal, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {
                    onConfirm(quantityValue)
                })
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Selection compares doubles exactly, which holds because currentSpace is only
                // ever assigned these same literals.
                BbRadioButton(
                    modifier = Modifier.weight(1f),
                    label = "0.1",
                    selected = currentSpace == 0.1,
                    onClick = {
                        currentSpace = 0.1
                    }
                )
                BbRadioButton(
                    modifier = Modifier.weight(1f),
                    label = "1",
                    selected = currentSpace == 1.0,
                    onClick = {
                        currentSpace = 1.0
                    }
                )
                BbRadioButton(
                    modifier = Modifier.weight(1f),
                    label = "10",
                    selected = currentSpace == 10.0,
                    onClick = {
                        currentSpace = 10.0
                    }
                )
                BbRadioButton(
                    modifier = Modifier.weight(1f),
                    label = "100",
                    selected = currentSpace == 100.0,
                    onClick = {
                        currentSpace = 100.0
                    }
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Writes "0" straight into the text, so the derived value becomes 0.0 on the next
                // composition.
                BbOutlinedButton(
                    onClick = {
                        quantityState.value = "0"
                    },
                    modifier = Modifier.weight(1f),
                    text = "用完",
                    icon = BbIcons.taskAltBorder,
                )
                // Subtracts the step and ignores the click if the result would be negative, e.g.
                // 0.5 with step 1 gives -0.5 and the text stays "0.5"; the button label is the
                // step formatted, e.g. "0.1".
                BbOutlinedButton(
                    onClick = {
                        val newQuantity = quantityValue - currentSpace
                        if (newQuantity >= 0) {
                            // Float error is absorbed here: 0.3 - 0.1 is 0.19999999999999998,
                            // which formats as "0.2".
                            quantityState.value = formatQuantity(newQuantity)
                        }
                    },
                    modifier = Modifier.weight(1f),
                    text = formatQuantity(currentSpace),
                    icon = BbIcons.remove,
                )
                // The non-negative check matters only when the text itself is negative: typed "-5"
                // with step 1 gives -4, which is ignored, so the text never changes to another
                // negative value through this button.
                BbOutlinedButton(
                    onClick = {
                        val newQuantity = quantityValue + currentSpace
                        if (newQuantity >= 0) {
                            quantityState.value = formatQuantity(newQuantity)
                        }
                    },
                    modifier = Modifier.weight(1f),
                    text = formatQuantity(currentSpace),
                    icon = BbIcons.add,
                )
            }
            BbButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 8.dp),
                onClick = {
                    onConfirm(quantityState.value.toDoubleOrNull() ?: 0.0)
                },
                content = {
                    Text(text = "确定")
                },
            )
            if (errorMessage.isNotBlank()) {
                // Shown only for non-blank text, so the default empty errorMessage hides it.
                Text(
                    text = errorMessage,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 8.dp),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        }
    )
}

private fun formatQuantity(quantity: Double) =
    DecimalFormat("#.#", DecimalFormatSymbols(Locale.ROOT)).format(quantity)
