/*
 * Shows the store detail's remark as one Text in the bodyMedium style, padded 16 dp on both
 * horizontal sides. An empty remark still emits the Text.
 */
package com.tornevia.android.recipebox.store

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.RemarkItemContent(uiState: StoreUiState) {
    Text(
        text = uiState.detail.remark,
        modifier = Modifier.padding(horizontal = 16.dp),
        style = MaterialTheme.typography.bodyMedium
    )
}
