/*
 * Small shared building blocks for cards and labels: Material 3 elevation steps, an outlined card
 * that takes clicks only when given a handler, a scrim with a check mark for selected items, an
 * empty-state message, and fixed text styles for form labels, tab labels and icons. Colours and
 * type come from MaterialTheme, so they follow the current theme.
 */
package com.tornevia.android.recipebox.common.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.ui.icon.BbIcons

/**
 * Tonal elevations of Material 3, level0 to level5.
 */
object ElevationLevel {
    /**
     * Dp values of the Material 3 elevation scale; note that level2 is 3 dp, not 2.
     */
    val level0: Dp = 0.dp
    val level1: Dp = 1.dp
    val level2: Dp = 3.dp
    val level3: Dp = 6.dp
    val level4: Dp = 8.dp
    val level5: Dp = 12.dp
}

/**
 * Outlined card; clickable when onClick is given.
 */
@Composable
fun BbOutlinedCard(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    colors: CardColors = CardDefaults.outlinedCardColors(),
    content: @Composable ColumnScope.() -> Unit
) {
    // Two calls are needed because only the OutlinedCard overload with onClick handles clicks;
    // without a handler the card takes no clicks.
    if (onClick != null) {
        OutlinedCard(onClick = onClick, modifier = modifier, colors = colors, content = content)
    } else {
        OutlinedCard(modifier = modifier, colors = colors, content = content)
    }
}

/**
 * The mark over a checked item: a scrim in the given shape with a check in its corner.
 */
@Composable
fun CheckedMask(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    content: @Composable () -> Unit = {
        Icon(
            imageVector = BbIcons.checkCircle,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.primary,
            modifier = Modifier.padding(8.dp).size(24.dp)
        )
    }
) {
    // Clip comes first so the 40% scrim stays inside the shape; TopEnd puts the default check in
    // the top right corner, 8 dp in.
    Box(
        modifier = modifier
            .clip(shape)
            .background(MaterialTheme.colorScheme.scrim.copy(alpha = 0.4f)),
        contentAlignment = Alignment.TopEnd
    ) {
        content()
    }
}

/**
 * The card shown where a list has nothing to show.
 */
@Composable
fun EmptyCard(
    modifier: Modifier = Modifier,
    message: String = "暂无数据",
    isCenter: Boolean = true
) {
    // Setting isCenter to false puts the message at the top centre instead.
    Box(
        modifier = modifier,
        contentAlignment = if (isCenter) Alignment.Center else Alignment.TopCenter
    ) {
        Text(
            text = message,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}

/**
 * A form's section label.
 */
@Composable
fun FormLabel(
    modifier: Modifier = Modifier,
    text: String
) {
    // Muted onSurfaceVariant in labelLarge, the same colour as EmptyCard's message.
    Text(
        text = text,
        modifier = modifier,
        style = MaterialTheme.typography.labelLarge,
        color = MaterialTheme.colorScheme.onSurfaceVariant
    )
}

/**
 * A tab's label.
 */
@Composable
fun TabText(
    text: String,
    modifier: Modifier = Modifier
) {
    // One line only; a longer label is cut rather than wrapped.
    Text(text = text, modifier = modifier, style = MaterialTheme.typography.titleSmall, maxLines = 1)
}

@Composable
fun BbIcon(
    imageVector: androidx.compose.ui.graphics.vector.ImageVector,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) {
    // No tint is given, so the icon takes the local content colour; the default null description
    // marks it as decorative.
    Icon(imageVector = imageVector, contentDescription = contentDescription, modifier = modifier)
}
