/*
 * Draws a clickable card for one meal plan entry with the cover on the left, a text column in the
 * middle and the price on the right; the whole surface is the click target.
 */
package com.tornevia.android.recipebox.common.ui.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.ui.components.BbRatingBar
import com.tornevia.android.recipebox.common.ui.components.CoverImage

/**
 * One use of a food in the meal plan: its cover, title, rating, remark and price.
 */
@Composable
fun MealPlanItemLogCell(
    modifier: Modifier = Modifier,
    cover: String,
    title: String,
    rating: Float,
    remark: String,
    price: String,
    onClick: () -> Unit
) {
    Surface(onClick = onClick, modifier = modifier, shape = ShapeDefaults.Medium) {
        Row(modifier = Modifier.padding(8.dp), verticalAlignment = Alignment.Top) {
            CoverImage(modifier = Modifier.size(64.dp), model = cover, shape = ShapeDefaults.Small)
            // weight(1f) gives this column all the width the cover and price leave, which pushes
            // the price to the right edge; the title is cut to one line.
            Column(modifier = Modifier.padding(start = 12.dp).weight(1f)) {
                Text(text = title, style = MaterialTheme.typography.titleSmall, maxLines = 1)
                // isIndicator shows the rating without letting the user change it.
                BbRatingBar(rating = rating, isIndicator = true)
                // A blank remark adds no line at all; a long one stops at two lines.
                if (remark.isNotBlank()) {
                    Text(
                        text = remark,
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        maxLines = 2
                    )
                }
            }
            // A blank price leaves no text, so the column takes the full remaining width.
            if (price.isNotBlank()) {
                Text(text = price, style = MaterialTheme.typography.labelLarge)
            }
        }
    }
}
