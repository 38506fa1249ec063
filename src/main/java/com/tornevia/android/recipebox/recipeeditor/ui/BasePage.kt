/*
 * Renders the recipe editor's basic-info form as one vertically scrolling column: an optional
 * notice, the cover image, the name field, a source button, the description field and a cook-time
 * row. It holds no state of its own. The caller passes in every value and gets edits back through
 * callbacks. Name and description are typed inline, while cover, source and cook time only report
 * clicks and leave the editing to the caller.
 */
package com.tornevia.android.recipebox.recipeeditor.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.tornevia.android.recipebox.common.ui.components.BannerImage
import com.tornevia.android.recipebox.common.ui.components.BbClearableOutlineTextField
import com.tornevia.android.recipebox.common.ui.components.BbOutlinedButton
import com.tornevia.android.recipebox.common.ui.components.BbTextButton
import com.tornevia.android.recipebox.common.ui.components.FormLabel

@Composable
fun BasePage(
    modifier: Modifier = Modifier,
    showForkPrompt: Boolean,
    headCover: String,
    name: String,
    desc: String,
    cookTime: String,
    sourceName: String,
    onNameChange: (String) -> Unit,
    onDescChange: (String) -> Unit,
    onClickCookTime: () -> Unit,
    onClickSource: () -> Unit,
    onClickCover: () -> Unit,
) {
    // The scroll state is remembered, so the scroll position survives recomposition. Inside this
    // scroll the column's height is unbounded, which is why the description field below takes a
    // fixed height.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(state = rememberScrollState())
    ) {
        // The notice only warns the user. The fields after it stay editable whether or not it is
        // shown.
        if (showForkPrompt) {
            ForkPrompt(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 8.dp)
            )
        }
        // Each child uses the same padding chain: 16dp on both sides, then 8dp on top, so the form
        // keeps one margin and spacing.
        BannerImage(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp),
            avatar = headCover,
            onClick = onClickCover
        )
        // The label marks the name as required, but nothing here checks for an empty value. Each
        // keystroke goes straight to onNameChange.
        BbClearableOutlineTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp),
            label = "食谱名称(必填)",
            value = name,
            singleLine = true,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next,
            ),
            onValueChange = onNameChange
        )
        // ifBlank covers empty and whitespace-only names. For example, sourceName "  " shows the
        // add-source prompt, and "Grandma" shows itself.
        BbOutlinedButton(
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp),
            text = sourceName.ifBlank { "添加来源" },
            onClick = onClickSource
        )
        // The fixed 300dp height gives the multi-line description a stable box inside the
        // scrolling column.
        BbClearableOutlineTextField(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp)
                .fillMaxWidth()
                .height(300.dp),
            label = "描述",
            value = desc,
            singleLine = false,
            placeholder = { Text(text = "描述") },
            onValueChange = onDescChange
        )

        // SpaceBetween pins the label to the start and the cook-time button to the end of the row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            FormLabel(
                modifier = Modifier
                    .padding(start = 16.dp),
                text = "烹饪时间"
            )
            BbTextButton(
                modifier = Modifier.padding(end = 8.dp),
                text = cookTime,
                onClick = onClickCookTime
            )
        }

        // This 64dp gap leaves empty room after the last row at the end of the scroll.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
        )

        // imePadding makes this spacer as tall as the open keyboard, so the lower fields can still
        // be scrolled above it.
        Spacer(modifier = Modifier
            .imePadding()
        )
    }
}

/**
 * Tinted card telling the user that changes made in cooking mode will not be saved.
 */
@Composable
private fun ForkPrompt(modifier: Modifier = Modifier) {
    Surface(modifier = modifier, shape = ShapeDefaults.Medium, color = MaterialTheme.colorScheme.primaryContainer) {
        Text(
            modifier = Modifier
                .padding(16.dp),
            text = "烹饪模式下将不会保存修改，请不要编辑",
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.primary
        )
    }
}
