/*
 * Shows a modal hour-and-minute picker that keeps the edited values as local float state, which
 * HourMinuteSelectorContent reads and updates through its change callbacks. Confirming converts
 * the floats back to Long and Int for onConfirm.
 */
package com.tornevia.android.recipebox.common.ui.components

import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

@Composable
fun HourMinuteSelectorDialog(
    hour: Long,
    minute: Int,
    title: String = "选择时间",
    onDismiss: () -> Unit,
    onConfirm: (hour: Long, minute: Int) -> Unit
) {
    // Float states so the values can be driven by continuous inputs; reset when the arguments change.
    val hourState = remember(hour) { mutableFloatStateOf(hour.toFloat()) }
    // Each state is keyed only to its own argument, so a new minute resets just the minute and
    // keeps an in-progress hour edit.
    val minuteState = remember(minute) { mutableFloatStateOf(minute.toFloat()) }
    // A back press or outside tap calls onDismiss and discards the edits.
    Dialog(
        onDismissRequest = onDismiss
    ) {
        Surface(
            shape = ShapeDefaults.Medium,
            shadowElevation = 4.dp
        ) {
            // toLong and toInt truncate toward zero, so a minute of 29.8 is confirmed as 29.
            HourMinuteSelectorContent(
                title = title,
                hourState = hourState,
                minuteState = minuteState,
                onHourChange = { value: Float -> hourState.floatValue = value },
                onMinuteChange = { value: Float -> minuteState.floatValue = value },
                onDismiss = onDismiss,
                onConfirm = {
                    onConfirm(hourState.floatValue.toLong(), minuteState.floatValue.toInt())
                }
            )
        }
    }
}
