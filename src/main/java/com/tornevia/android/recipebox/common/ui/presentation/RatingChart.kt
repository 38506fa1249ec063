/*
 * Draws a rating summary card with an average score on the left and a stack of rows on the right,
 * one for each entry in starItems. Each row pairs a star bar with a horizontal progress bar that
 * has a text label over it. RatingChart lays out the two columns inside a fixed-height Surface and
 * passes each Triple to StarSection. The heights come from RatingChartDefaults. Two previews
 * render sample data in BbTheme.
 */
package com.tornevia.android.recipebox.common.ui.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.ui.components.BbRatingBar
import com.tornevia.android.recipebox.common.ui.components.ThemePreviews
import com.tornevia.android.recipebox.common.ui.theme.BbTheme
import com.tornevia.android.recipebox.common.ui.theme.LocalExtendedThemeColors

@Composable
fun RatingChart(
    modifier: Modifier = Modifier,
    percentRating: String,
    starItems: List<Triple<Float, Float, String>>
) {
    // The caller's modifier is extended with a fixed height, so a height set by the caller is
    // followed by this one.
    Surface(
        modifier = modifier.height(height = RatingChartDefaults.containerHeight)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ){
            // The weights are .4 for this column and 1 for the other, so this column gets 0.4/1.4
            // of the row's width, about 29 percent.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(weight = .4f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(text = percentRating, color = LocalExtendedThemeColors.current.ratingStarActive, style = MaterialTheme.typography.displaySmall)
                // Fixed label text under the score; no parameter sets it.
                Text(text = "平均分", color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.bodyMedium)
            }
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(weight = 1f)
                    .padding(end = 16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Each Triple is taken as star rating, fill fraction and label, and rows appear
                // top to bottom in list order. Nine 20.dp rows fill the 180.dp container exactly.
                // With fewer rows, Arrangement.Center centres them vertically.
                starItems.forEach { (rating, percent, label) ->
                    StarSection(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(height = RatingChartDefaults.ratingRowHeight),
                        rating = rating,
                        percent = percent,
                        label = label
                    )
                }
            }
        }
    }
}

@Composable
private fun StarSection(
    modifier: Modifier = Modifier,
    rating: Float,
    percent: Float,
    label: String
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,

    ) {
        BbRatingBar(size = 16.dp, isIndicator = true, rating = rating)
        Box(
            modifier = Modifier
                .weight(weight = 1f)
                .fillMaxHeight()
                .padding(vertical = 2.dp)
                .padding(start = 2.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // LinearProgressIndicator expects a fraction from 0 to 1, so .5f fills half the bar.
            // Butt caps keep the filled end square at that point.
            LinearProgressIndicator(
                progress = { percent },
                modifier = Modifier.fillMaxWidth().fillMaxHeight(),
                strokeCap = StrokeCap.Butt
            )
            // Box draws its children in order, so the label lies over the bar, centred vertically
            // and inset 8.dp from the left.
            Text(
                text = label,
                modifier = Modifier.align(Alignment.CenterStart).padding(start = 8.dp),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}

@Composable
@ThemePreviews
private fun OnPreviewStarSection() {
    BbTheme {
        StarSection(rating = 5f, percent = .5f, label = "100 条评论")
    }
}

@Composable
@ThemePreviews
private fun OnPreview() {
    BbTheme {
        // These three sample rows take 60.dp of the 180.dp height and are centred.
        RatingChart(
            percentRating = "3.5",
            starItems = listOf(
                Triple(3f, .1f, "100 条评论"),
                Triple(2f, .3f, "200 条评论"),
                Triple(1f, .5f, "300 条评论")
            )
        )
    }
}

object RatingChartDefaults {
    /** Room for the nine rows from 5 stars down to half a star. */
    val containerHeight = 180.dp
    /**
     * Nine rows at this height give the 180.dp containerHeight, so change both values together.
     */
    val ratingRowHeight = 20.dp
}
