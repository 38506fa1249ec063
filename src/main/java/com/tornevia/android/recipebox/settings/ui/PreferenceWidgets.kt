/*
 * Compose rows for the settings screen: each shows a title over a summary, and a tap opens a
 * single-choice dialog. Each widget keeps its own remembered showDialog flag. The row's click sets
 * it, and the dialog's dismiss or choice clears it, clearing it before the choice is passed up.
 * AppThemePreferenceWidget builds a label for every ThemeBrand entry and feeds them to the same
 * private row and dialog that ListPreferenceWidget uses.
 */
package com.tornevia.android.recipebox.settings.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.domain.model.ThemeBrand
import com.tornevia.android.recipebox.common.ui.components.BbRadioButton

/** Horizontal inset of every preference row of the settings screen. */
val prefsHorizontalPadding = 16.dp

/**
 * A preference row (title over the current value's summary); a tap opens a dialog listing [entries]
 * with the current [value] selected; choosing one closes it and reports the choice.
 */
@Composable
fun <T> ListPreferenceWidget(
    value: T,
    title: String,
    summary: String,
    icon: ImageVector?,
    entries: Map<T, String>,
    onValueChange: (T) -> Unit,
) {
    // Held with remember, not rememberSaveable, so an open dialog is closed again when the
    // composition is rebuilt, as after a configuration change.
    var showDialog by remember { mutableStateOf(false) }
    // The summary is shown as given, so the caller must keep it in step with value.
    PreferenceRow(title = title, summary = summary, icon = icon, onClick = { showDialog = true })
    if (showDialog) {
        // toList keeps the map's iteration order for the rows. If value is not one of the keys, no
        // row is marked.
        ChoiceDialog(
            title = title,
            entries = entries.toList(),
            selected = value,
            onDismiss = { showDialog = false },
            onChoose = {
                showDialog = false
                onValueChange(it)
            },
        )
    }
}

/**
 * The theme brand row. With [onPremiumRequired] set (a user who may not change the brand), a tap
 * calls it instead of opening the brand list.
 */
@Composable
fun AppThemePreferenceWidget(
    title: String,
    selected: ThemeBrand,
    onSelect: (ThemeBrand) -> Unit,
    onPremiumRequired: (() -> Unit)?,
) {
    var showDialog by remember { mutableStateOf(false) }
    // Rebuilt on each recomposition, in ThemeBrand declaration order. A brand without titleResId
    // is labelled by its enum name.
    val names = ThemeBrand.entries.map { brand -> brand to (brand.titleResId?.let { stringResource(it) } ?: brand.name) }
    // first cannot fail, since names has a pair for every ThemeBrand entry. On tap, a non-null
    // onPremiumRequired returns Unit from invoke, so the elvis branch is skipped. Only when it is
    // null does the safe call yield null, and run opens the dialog.
    PreferenceRow(
        title = title,
        summary = names.first { it.first == selected }.second,
        icon = null,
        onClick = { onPremiumRequired?.invoke() ?: run { showDialog = true } },
    )
    if (showDialog) {
        ChoiceDialog(
            title = title,
            entries = names,
            selected = selected,
            onDismiss = { showDialog = false },
            onChoose = {
                showDialog = false
                onSelect(it)
            },
        )
    }
}

@Composable
private fun PreferenceRow(title: String, summary: String, icon: ImageVector?, onClick: () -> Unit) {
    // clickable comes before padding, so the whole row, insets included, takes the tap.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = prefsHorizontalPadding, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With no icon, the 16dp gap goes too, and the text starts at the inset.
        icon?.let { Icon(it, contentDescription = null, modifier = Modifier.padding(end = 16.dp).size(24.dp)) }
        Column {
            Text(text = title, style = MaterialTheme.typography.titleMedium)
            Text(text = summary, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

@Composable
private fun <T> ChoiceDialog(
    title: String,
    entries: List<Pair<T, String>>,
    selected: T,
    onDismiss: () -> Unit,
    onChoose: (T) -> Unit,
) {
    // Tapping outside, back and the single text button all only dismiss. Picking a row is the only
    // way to choose.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            LazyColumn {
                // Both the row's clickable and the radio button's onClick report the key. The mark
                // is set by equals against selected.
                items(entries) { (key, label) ->
                    BbRadioButton(
                        modifier = Modifier.fillMaxWidth().clickable { onChoose(key) },
                        label = label,
                        selected = key == selected,
                        onClick = { onChoose(key) },
                    )
                }
            }
        },
        confirmButton = { TextButton(onClick = onDismiss) { Text("取消") } },
    )
}
