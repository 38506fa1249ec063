/*
 * Emits two buttons into the caller's layout: an icon button wired to onClickModal and a text
 * button wired to onSubmit. It keeps no state of its own.
 */
package com.tornevia.android.recipebox.customfoodeditor

import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.ui.icon.BbIcons

/**
 * The editor's top bar actions: load an existing food (the selector dialog), then confirm.
 */
@Composable
internal fun TopBarActions(
    onClickModal: () -> Unit,
    onSubmit: () -> Unit
) {
    IconButton(onClick = onClickModal) {
        // The content description is this button's only label for accessibility services, since
        // the button shows no text.
        Icon(
            imageVector = BbIcons.save,
            contentDescription = "导入已有食物"
        )
    }
    TextButton(onClick = onSubmit, modifier = Modifier.height(32.dp)) {
        Text(text = "确认")
    }
}
