// Stand-in for the compose rating bar of io.github.a914-gowtham:compose-ratingbar (package
// com.gowtham.ratingbar), which no registry here serves. Only what the app calls: RatingBar drawn
// from an empty and a filled painter, and StepSize. A tap picks a rating unless isIndicator.
package com.gowtham.ratingbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import kotlin.math.floor

enum class StepSize { ONE, HALF }

@Composable
fun RatingBar(
    rating: Float,
    onValueChange: (Float) -> Unit,
    onRatingChanged: (Float) -> Unit,
    modifier: Modifier = Modifier,
    numOfStars: Int = 5,
    size: Dp,
    spaceBetween: Dp,
    isIndicator: Boolean = false,
    stepSize: StepSize = StepSize.ONE,
    painterEmpty: Painter,
    painterFilled: Painter
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(spaceBetween)) {
        for (i in 1..numOfStars) {
            // The part of this star that is filled: 1 for a whole star, 0.5 for a half one.
            val fill = (rating - (i - 1)).coerceIn(0f, 1f).let {
                if (stepSize == StepSize.HALF) floor(it * 2) / 2 else floor(it)
            }
            val starModifier = if (isIndicator) Modifier.size(size) else Modifier.size(size).clickable {
                val value = i.toFloat()
                onValueChange(value)
                onRatingChanged(value)
            }
            Box(modifier = starModifier) {
                Image(painter = painterEmpty, contentDescription = null, modifier = Modifier.size(size))
                if (fill > 0f) {
                    Image(
                        painter = painterFilled,
                        contentDescription = null,
                        modifier = Modifier.size(size).drawWithContent {
                            clipRect(right = this.size.width * fill) { this@drawWithContent.drawContent() }
                        }
                    )
                }
            }
        }
    }
}
