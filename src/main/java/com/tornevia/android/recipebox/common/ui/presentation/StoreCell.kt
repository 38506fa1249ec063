/*
 * Two stateless composable cards show a store's cover, title, rating and optional address: one
 * lays them out horizontally and can show a checked overlay, the other stacks them vertically
 * under a cover with badge chips and a round action button. Every value comes in as a parameter
 * and every tap goes out through a callback, so the caller owns the data and the checked state. A
 * blank address, log count, amount or remark removes its row or chip entirely instead of leaving
 * empty space. A preview renders the vertical card inside BbTheme with sample values.
 */
package com.tornevia.android.recipebox.common.ui.presentation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.tornevia.android.recipebox.common.ui.components.CheckedMask
import com.tornevia.android.recipebox.common.ui.components.CoverImage
import com.tornevia.android.recipebox.common.ui.components.BbRatingBar
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.theme.BbTheme
import com.tornevia.android.recipebox.common.ui.theme.LocalExtendedThemeColors

/**
 * The opt-in covers combinedClickable; only onClick is passed to it, so a tap calls onClick and no
 * other gesture is handled. The cell is a Box that stacks an optional CheckedMask over a
 * fixed-height Card. With the default paddings the Box is 8 + 112 + 8 = 128dp tall, because the
 * Card is 112dp high and padded 8dp above and below.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun StoreHorizCell(
    modifier: Modifier = Modifier,
    contentPaddingValues: PaddingValues = PaddingValues(16.dp, 8.dp),
    maskPaddingValues: PaddingValues = PaddingValues(12.dp, 4.dp),
    isChecked: Boolean = false,
    cover: String,
    title: String,
    address: String,
    remark: String,
    rating: Float,
    onClick: () -> Unit
) {
    // clip comes before combinedClickable in the chain, so the press ripple is cut to the same
    // large rounded shape as the mask. IntrinsicSize.Min gives the Box a definite height taken
    // from the Card, which lets the fillMaxSize mask match the card's height instead of growing
    // without limit.
    Box(
        modifier = modifier
            .clip(ShapeDefaults.Large)
            .height(IntrinsicSize.Min)
            .combinedClickable(
                onClick = onClick
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The mask is declared before the Card but zIndex(1f) draws it on top. Its padding is 4dp
        // smaller than the content padding on each side: 16 - 12 horizontally and 8 - 4
        // vertically. So with the defaults it reaches 4dp beyond the card on every edge.
        if (isChecked) {
            CheckedMask(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(maskPaddingValues)
                    .zIndex(1f),
                shape = ShapeDefaults.Large
            )
        }
        // The fixed 112dp height leaves room for the 80dp cover below its 16dp top inset, with
        // 16dp to spare at the bottom. It also gives the text column a bounded height for its
        // Spacer to fill.
        Card(
            modifier = Modifier
                .padding(contentPaddingValues)
                .fillMaxWidth()
                .height(112.dp),
            shape = ShapeDefaults.Medium
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The cover has no end padding; the text column's 8dp horizontal padding provides
                // the gap between image and text.
                CoverImage(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp)
                        .size(80.dp),
                    model = cover,
                    shape = ShapeDefaults.Medium
                )
                // weight(1f) gives the column all the width left after the cover. fillMaxHeight
                // stretches it to the card's 112dp so the Spacer below can push the address to the
                // bottom.
                Column(
                    modifier = Modifier
                        .padding(
                            horizontal = 8.dp,
                            vertical = 16.dp
                        )
                        .fillMaxHeight()
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title is held to one line and has no overflow setting, so a long title
                    // is cut off at the edge rather than shown with an ellipsis.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth(),
                        text = title,
                        style = MaterialTheme.typography.titleMedium,
                        color = MaterialTheme.colorScheme.onSurface,
                        maxLines = 1,
                    )
                    BbRatingBar(
                        rating = rating,
                        isIndicator = true,
                    )
                    // The weighted Spacer absorbs whatever height the title and rating leave
                    // unused. This pins the address row to the column's bottom edge, 16dp above
                    // the card's bottom.
                    Spacer(modifier = Modifier.weight(1f))
                    // isNotBlank treats empty and whitespace-only addresses alike, so no icon row
                    // is drawn for them. The Spacer then simply fills the gap.
                    if (address.isNotBlank()) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 2.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                modifier = Modifier.size(16.dp),
                                imageVector = BbIcons.locationOnBorder,
                                contentDescription = "",
                                tint = MaterialTheme.colorScheme.onSurfaceVariant
                            )
                            Text(
                                text = address,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                maxLines = 1,
                                style = MaterialTheme.typography.labelMedium
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The vertical card: a cover area carrying chips and a round button, then a centered title,
 * address, rating and remark. The Card's onClick handles taps on the whole card, while the round
 * Surface has its own onClick, so a tap on that button is routed to onClickActionBtn rather than
 * onClick.
 */
@Composable
fun StoreCell(
    modifier: Modifier = Modifier,
    cover: String,
    title: String,
    address: String,
    rating: Float,
    remark: String,
    logCount: String,
    amount: String,
    onClick: () -> Unit,
    onClickActionBtn: () -> Unit,
) {
    Card(
        modifier = modifier,
        shape = ShapeDefaults.Medium,
        onClick = onClick
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The cover area's height follows from the card's width at a ratio of 1.6. For
            // example, a 160dp-wide card gets a 100dp-tall cover. The Box overlays the chips and
            // the button on the image.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.6f),
                contentAlignment = Alignment.TopStart
            ) {
                CoverImage(
                    modifier = Modifier
                        .fillMaxSize(),
                    model = cover,
                    shape = RectangleShape
                )
                // The chips stack in the cover's top-left corner, 8dp in from each edge. The
                // log-count chip goes above the amount chip, and each chip appears only when its
                // string is not blank.
                Column(
                    modifier = Modifier
                        .padding(start = 8.dp, top = 8.dp)
                        .align(Alignment.TopStart),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    if (logCount.isNotBlank()) {
                        // The chip's colours come from the extended theme colours read through
                        // LocalExtendedThemeColors.current, not from the Material colour scheme
                        // used by the amount chip.
                        Surface(
                            shape = ShapeDefaults.Large,
                            color = LocalExtendedThemeColors.current.coverChipBackground,
                            contentColor = LocalExtendedThemeColors.current.coverChipOnBackground
                        ) {
                            Text(
                                modifier = Modifier
                                    .padding(
                                        horizontal = 8.dp,
                                        vertical = 4.dp
                                    ),
                                text = logCount,
                                style = MaterialTheme.typography.labelSmall
                            )
                        }
                    }
                    if (amount.isNotBlank()) {
                        // The 4dp top padding separates this chip from the log-count chip. It also
                        // applies when the log-count chip is absent, so a lone amount chip sits
                        // 4dp lower.
                        Surface(
                            modifier = Modifier
                                .padding(top = 4.dp),
                            shape = ShapeDefaults.Large,
                            color = MaterialTheme.colorScheme.primaryContainer,
                            contentColor = MaterialTheme.colorScheme.onPrimaryContainer
                        ) {
                            Text(
                                modifier = Modifier
                                    .padding(
                                        horizontal = 8.dp,
                                        vertical = 4.dp
                                    ),
                                text = amount,
                                style = MaterialTheme.typography.labelSmall
                            )
                        }
                    }
                }
                // The button is aligned to the cover's bottom-end corner with no inset. The 24dp
                // icon plus 4dp padding on each side makes a 32dp circle.
                Surface(
                    modifier = Modifier
                        .align(Alignment.BottomEnd),
                    onClick = onClickActionBtn,
                    shape = CircleShape
                ) {
                    Icon(
                        modifier = Modifier
                            .padding(4.dp)
                            .size(24.dp),
                        imageVector = BbIcons.add,
                        contentDescription = null
                    )
                }
            }
            // The title has no maxLines, so a long title wraps and pushes everything below it
            // down. Card heights in a grid can therefore differ.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp)
                    .padding(top = 8.dp),
                text = title,
                style = MaterialTheme.typography.bodyLarge,
                textAlign = TextAlign.Center,
                color = MaterialTheme.colorScheme.onSurface,
            )
            // The address row is centered, unlike the left-aligned row in the horizontal cell, and
            // is left out entirely when the address is blank.
            if (address.isNotBlank()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 8.dp,
                            vertical = 4.dp
                        ),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        modifier = Modifier.size(16.dp),
                        imageVector = BbIcons.locationOnBorder,
                        contentDescription = "",
                        tint = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                    Text(
                        modifier = Modifier
                            .padding(start = 2.dp),
                        text = address,
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        maxLines = 1,
                    )
                }
            }
            // The rating is always shown, with its label, at size 18dp. Unlike the other rows, it
            // has no condition.
            BbRatingBar(
                modifier = Modifier,
                rating = rating,
                size = 18.dp,
                isIndicator = true,
                showLabel = true
            )
            // The remark is limited to two lines and ends with an ellipsis when longer, so it
            // cannot stretch the card without bound.
            if (remark.isNotBlank()) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp)
                        .padding(top = 4.dp),
                    text = remark,
                    style = MaterialTheme.typography.bodyMedium,
                    textAlign = TextAlign.Center,
                    color = MaterialTheme.colorScheme.onSurface,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            }
            // This fixed 16dp gap at the bottom keeps the last visible row, whether remark or
            // rating, off the card's edge.
            Spacer(Modifier.height(16.dp))
        }
    }
}

/**
 * This preview wraps StoreCell in BbTheme so the theme values it reads are available. It fills
 * every string, so all optional chips and rows appear.
 */
@Preview
@Composable
private fun OnPreview() {
    BbTheme {
        StoreCell(
            rating = 4f,
            cover = "",
            title = "西太后",
            address = "天气新村",
            remark = "大胡同儿",
            logCount = "10",
            amount = "100.0",
            onClick = {},
            onClickActionBtn = {}
        )
    }
}
