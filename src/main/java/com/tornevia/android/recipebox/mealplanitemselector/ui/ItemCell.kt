/*
 * Renders a tappable list card with a cover image, a title and a subtitle above a full-width
 * divider. When the card is checked, a CheckedMask is layered over it. The caller owns the checked
 * state and reacts to taps through onClick, since the card keeps no state of its own.
 */
package com.tornevia.android.recipebox.mealplanitemselector.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.tornevia.android.recipebox.common.ui.components.CheckedMask
import com.tornevia.android.recipebox.common.ui.components.CoverImage
import com.tornevia.android.recipebox.common.ui.theme.BbTheme

/**
 * The card is stateless, so checking it needs the caller to flip isChecked and recompose.
 */
@Composable
fun ItemCard(
    modifier: Modifier = Modifier,
    isChecked: Boolean = false,
    cover: String,
    title: String,
    subtitle: String,
    onClick: () -> Unit,
) {
    // A height of 112dp equals the row's 16dp top padding plus the 80dp image plus 16dp bottom
    // padding.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(112.dp)
            .clickable { onClick() }
    ) {
        // The mask is declared before the Column, but zIndex(1f) still draws it above the content.
        // Its 12dp inset leaves a margin around the card's edge.
        if (isChecked) {
            CheckedMask(
                modifier = Modifier
                    .padding(horizontal = 12.dp, vertical = 12.dp)
                    .fillMaxSize()
                    .zIndex(1f)
            )
        }
        Column(modifier = Modifier.fillMaxSize()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)
            ) {
                CoverImage(modifier = Modifier.size(80.dp), model = cover, shape = ShapeDefaults.Medium)
                // weight(1f) gives this text column all width left after the 80dp image, so long
                // text wraps rather than pushing the image.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 8.dp),
                ) {
                    // The title may wrap to two lines, while the subtitle below is capped at one.
                    Text(
                        text = title,
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.titleMedium,
                        maxLines = 2,
                        modifier = Modifier.fillMaxWidth()
                    )
                    Text(
                        text = subtitle,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelLarge,
                        maxLines = 1,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
            HorizontalDivider(modifier = Modifier.fillMaxWidth())
        }
    }
}

@Preview
@Composable
private fun OnPreviewCard() {
    // The preview is wrapped in BbTheme so that the MaterialTheme colours and typography resolve.
    BbTheme {
        ItemCard(isChecked = true, title="Test Card", subtitle="some subtitle", cover="https://picsum.photos/200/200", onClick = {})
    }
}
