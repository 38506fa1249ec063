/*
 * Draws a vertical list of text tabs, one full-width clickable row per string, and colors the row
 * whose text equals currentTab with the primary color. Selection state belongs to the caller: a
 * click only reports that tab's string through onClickItem, so the highlight moves only once the
 * caller passes the string back as currentTab.
 */
package com.tornevia.android.recipebox.common.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun BbVerticalTabRow(
    modifier: Modifier = Modifier,
    tabs: List<String>,
    currentTab: String,
    onClickItem: (String) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Tabs are identified only by their text, so two equal strings both highlight together and
        // report the same value when clicked.
        tabs.forEach {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onClickItem(it) },
                contentAlignment = Alignment.Center
            ){
                Text(
                    modifier = Modifier.padding(horizontal = 0.dp, vertical = 8.dp),
                    text = it,
                    style = MaterialTheme.typography.labelLarge,
                    maxLines = 1,
                    color = if(currentTab==it) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }
    }
}
