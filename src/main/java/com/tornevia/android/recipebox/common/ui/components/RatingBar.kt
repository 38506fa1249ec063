/*
 * Draws a row of rating stars using the rating bar from com.gowtham.ratingbar, with this app's
 * empty and filled star drawables. There are two overloads: one can also show the rating as a text
 * label, and one shows only the stars. Neither overload stores the rating. User changes go to
 * onRatingChange, and the stars show only the rating the caller passes back in.
 */
package com.tornevia.android.recipebox.common.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.gowtham.ratingbar.RatingBar
import com.gowtham.ratingbar.StepSize
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.ui.theme.BbTheme
import com.tornevia.android.recipebox.common.ui.theme.LocalExtendedThemeColors

/**
 * This overload adds the optional label. A call that omits both showLabel and labelTextSize
 * resolves to the overload below instead, because Kotlin prefers the candidate with fewer unused
 * default parameters.
 */
@Composable
fun BbRatingBar(
    modifier: Modifier = Modifier,
    rating: Float,
    size: Dp = 16.dp,
    spaceBetween: Dp = 0.dp,
    isIndicator: Boolean = false,
    stepSize: StepSize = StepSize.HALF,
    showLabel: Boolean = false,
    labelTextSize: TextUnit = 12.sp,
    onRatingChange: ((Float) -> Unit)? = null
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Value changes are forwarded to onRatingChange. When that callback is null, they are
            // dropped. The onRatingChanged callback is a no-op.
            RatingBar(
                rating = rating,
                onValueChange = {
                    onRatingChange?.invoke(it)
                },
                onRatingChanged = {},
                size = size,
                spaceBetween = spaceBetween,
                isIndicator = isIndicator,
                stepSize = stepSize,
                painterEmpty = painterResource(R.drawable.rating_empty),
                painterFilled = painterResource(R.drawable.rating_filled),
            )

            if (showLabel) {
                // The label reads the theme's ratingStarActive color, so it matches the filled
                // stars. The 1.dp top padding nudges it down relative to the stars.
                Text(
                    text = ratingFormat(rating),
                    modifier = Modifier.padding(top = 1.dp),
                    color = LocalExtendedThemeColors.current.ratingStarActive,
                    fontSize = labelTextSize,
                )
            }
        }
    }
}

/**
 * Draws only the stars, with the same defaults and callback forwarding as the overload above.
 */
@Composable
fun BbRatingBar(
    modifier: Modifier = Modifier,
    rating: Float,
    size: Dp = 16.dp,
    spaceBetween: Dp = 0.dp,
    isIndicator: Boolean = false,
    stepSize: StepSize = StepSize.HALF,
    onRatingChange: ((Float) -> Unit)? = null
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        RatingBar(
            rating = rating,
            onValueChange = {
                onRatingChange?.invoke(it)
            },
            onRatingChanged = {},
            size = size,
            spaceBetween = spaceBetween,
            isIndicator = isIndicator,
            stepSize = stepSize,
            painterEmpty = painterResource(R.drawable.rating_empty),
            painterFilled = painterResource(R.drawable.rating_filled),
        )
    }
}

/**
 * Uses Float.toString, so 4.5f becomes "4.5" and 4f becomes "4.0".
 */
@Composable
private fun ratingFormat(rating: Float): String {
    return rating.toString()
}

@Preview
@Composable
fun RatingBarPreview() {
    BbTheme {
        // Because showLabel is passed, this call resolves to the overload with the label.
        BbRatingBar(
            rating = 4.1f, showLabel = false,
            onRatingChange = {}
        )
    }
}
