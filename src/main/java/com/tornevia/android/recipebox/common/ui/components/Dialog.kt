/*
 * Reusable dialogs for the editors: a confirm dialog and an exit prompt built on it, a
 * single-field text dialog, an image link dialog, a bottom sheet for choosing where an image comes
 * from, a blocking progress dialog and a date picker. The alert, progress and date dialogs stay up
 * for as long as the caller keeps them in composition and only report through callbacks, so the
 * caller must remove them on dismiss or confirm. Entered text is handed over as typed, without
 * trimming or checks.
 */
package com.tornevia.android.recipebox.common.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * A dialog that asks to confirm an action: title (optional), message, cancel and confirm.
 */
@Composable
fun ConfirmDialog(
    title: String? = null,
    message: String,
    confirmLabel: String = "确定",
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    // title?.let gives a slot only for a non-null title, so otherwise AlertDialog leaves out the
    // title space. Back, an outside tap and cancel all call onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = title?.let { { Text(text = it) } },
        text = { Text(text = message) },
        dismissButton = { TextButton(onClick = onDismiss) { Text(text = "取消") } },
        confirmButton = { TextButton(onClick = onConfirm) { Text(text = confirmLabel) } }
    )
}

/**
 * Asks whether to leave an editor and lose what was entered.
 */
@Composable
fun ExitDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    // The wording is fixed, and the confirm button reads 退出 instead of the default label.
    ConfirmDialog(
        title = "退出编辑",
        message = "退出后，未保存的内容将会丢失，确定要退出吗？",
        confirmLabel = "退出",
        onDismiss = onDismiss,
        onConfirm = onConfirm
    )
}

/**
 * A dialog with one text field; confirm hands its text over.
 */
@Composable
fun TextFieldDialog(
    title: String,
    label: String = "",
    value: String = "",
    placeholder: String = "",
    description: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit
) {
    // value seeds the field only once; a later change to value is ignored while this dialog stays
    // in composition.
    var text by remember { mutableStateOf(value) }
    // Confirm passes the current text, which may be empty; cancel only calls onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(text = title) },
        text = {
            Column {
                // An empty label or placeholder passes null, so no empty slot is drawn; singleLine
                // keeps Enter from adding line breaks.
                OutlinedTextField(
                    value = text,
                    onValueChange = { text = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = if (label.isNotEmpty()) ({ Text(text = label) }) else null,
                    placeholder = if (placeholder.isNotEmpty()) ({ Text(text = placeholder) }) else null,
                    singleLine = true,
                    keyboardOptions = keyboardOptions
                )
                // Helper text goes under the field, and only when one is given.
                if (description.isNotEmpty()) {
                    Text(
                        text = description,
                        modifier = Modifier.padding(top = 8.dp),
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(text = "取消") } },
        confirmButton = { TextButton(onClick = { onConfirm(text) }) { Text(text = "确定") } }
    )
}

/**
 * A dialog for entering an image link.
 */
@Composable
fun LinkDialog(
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit
) {
    // Starts empty each time the dialog enters composition; confirm hands over whatever is typed,
    // even if it is blank.
    var link by remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(text = "图片链接") },
        text = {
            OutlinedTextField(
                value = link,
                onValueChange = { link = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(text = "链接地址") },
                singleLine = true
            )
        },
        dismissButton = {
            TextButton(onClick = onDismiss, content = `ComposableSingletons$LinkDialogKt`.cancelLabel)
        },
        confirmButton = {
            TextButton(onClick = { onConfirm(link) }, content = `ComposableSingletons$LinkDialogKt`.doneLabel)
        }
    )
}

/**
 * Where a new image comes from: the gallery, the camera or a link.
 */
@Composable
fun ImageEntryDialog(
    onDismiss: () -> Unit,
    onPickPicture: () -> Unit,
    onTakePicture: () -> Unit,
    onInputLink: () -> Unit
) {
    // The three choices each forward to their own callback, and dismissing the sheet goes to
    // onDismiss.
    BbModalBottomSheet(onDismissRequest = onDismiss) {
        ActionSheetMenuItem(text = "从相册选择", icon = BbIcons.collectionBorder, onClick = onPickPicture)
        ActionSheetMenuItem(text = "拍照", icon = BbIcons.addAPhoto, onClick = onTakePicture)
        ActionSheetMenuItem(text = "输入图片链接", icon = BbIcons.public, onClick = onInputLink)
    }
}

/**
 * A modal progress indicator that cannot be dismissed.
 */
@Composable
fun DialogBoxLoading() {
    // An empty onDismissRequest plus both dismiss flags turned off means back and outside taps do
    // nothing; the dialog ends only when the caller removes it.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    ) {
        Surface(shape = MaterialTheme.shapes.medium) {
            // A fixed 96 dp square around the spinner.
            Box(modifier = Modifier.size(96.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }
}

/**
 * Picks a date; the extra content shows under the calendar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BbDatePickerDialog(
    date: LocalDate,
    onDismiss: () -> Unit,
    onSelect: (LocalDate) -> Unit,
    extraContent: @Composable () -> Unit = {}
) {
    // DatePicker works in UTC milliseconds, so the date becomes UTC midnight: epoch day 1 gives
    // 86,400,000 ms.
    val state = rememberDatePickerState(
        initialSelectedDateMillis = date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
    )
    DatePickerDialog(
        onDismissRequest = onDismiss,
        dismissButton = { TextButton(onClick = onDismiss) { Text(text = "取消") } },
        confirmButton = {
            TextButton(onClick = {
                state.selectedDateMillis?.let {
                    // Converting back through UTC, the same zone used going in, returns the same
                    // LocalDate with no day shift; with nothing selected, confirm acts as dismiss.
                    onSelect(Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate())
                } ?: onDismiss()
            }) { Text(text = "确定") }
        }
    ) {
        DatePicker(state = state)
        // Drawn below the calendar, inside the dialog's content column.
        extraContent()
    }
}
