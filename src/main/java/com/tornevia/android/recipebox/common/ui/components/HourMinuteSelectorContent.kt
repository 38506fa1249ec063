/*
 * Shows a titled panel with two stepped sliders that pick a whole number of hours and minutes,
 * each with a label above it, and a right-aligned row of two text buttons. The sliders only
 * display hourState and minuteState. Every drag goes to onHourChange or onMinuteChange, and the
 * thumb moves only once the caller writes the new value back into the state.
 */
package com.tornevia.android.recipebox.common.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The body of HourMinuteSelectorDialog: a slider for the hours (0 to 24) and one for the minutes
 * (0 to 59), cancel and confirm.
 */
@Composable
fun HourMinuteSelectorContent(
    title: String,
    hourState: MutableFloatState,
    minuteState: MutableFloatState,
    onHourChange: (Float) -> Unit,
    onMinuteChange: (Float) -> Unit,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    Column(modifier = Modifier.padding(24.dp)) {
        Text(text = title, style = MaterialTheme.typography.titleLarge)
        Text(
            text = "${hourState.floatValue.toInt()} 小时",
            modifier = Modifier.padding(top = 16.dp),
            style = MaterialTheme.typography.labelLarge
        )
        // steps = 23 adds 23 stops between 0 and 24, so the thumb snaps to 25 positions, one per
        // whole hour. The label's toInt() truncates any fractional value the caller stores, so 7.6
        // reads as 7.
        Slider(
            value = hourState.floatValue,
            onValueChange = onHourChange,
            valueRange = 0f..24f,
            steps = 23
        )
        Text(
            text = "${minuteState.floatValue.toInt()} 分钟",
            modifier = Modifier.padding(top = 8.dp),
            style = MaterialTheme.typography.labelLarge
        )
        // steps = 58 between 0 and 59 gives 60 positions, one per whole minute.
        Slider(
            value = minuteState.floatValue,
            onValueChange = onMinuteChange,
            valueRange = 0f..59f,
            steps = 58
        )
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            horizontalArrangement = Arrangement.End
        ) {
            TextButton(onClick = onDismiss) { Text(text = "取消") }
            TextButton(onClick = onConfirm) { Text(text = "确定") }
        }
    }
}
