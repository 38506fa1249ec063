/*
 * Draws two layouts of a custom food item: CustomFoodCell, a full-width list row, and
 * SearchCustomFoodCell, a compact card with a square cover, plus a preview of the card. Both take
 * display strings and click callbacks only and keep no state of their own. Each callback goes
 * straight to a click modifier or button, so the caller owns what a tap does. Optional parts such
 * as the log count, remark, store and action button are dropped when their string is blank or
 * their callback is null.
 */
package com.tornevia.android.recipebox.common.ui.presentation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.tornevia.android.recipebox.common.ui.components.BbIconButtonSmall
import com.tornevia.android.recipebox.common.ui.components.BbTextButton
import com.tornevia.android.recipebox.common.ui.components.CheckedMask
import com.tornevia.android.recipebox.common.ui.components.CoverImage
import com.tornevia.android.recipebox.common.ui.components.ThemePreviews
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.theme.BbTheme

/**
 * The whole cell is one click target, and long press also goes to it when onLongClick is given.
 * With a null onLongClick, combinedClickable handles no long press, so only onClick fires.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CustomFoodCell(
    modifier: Modifier = Modifier,
    isChecked: Boolean = false,
    cover: String,
    title: String,
    remark:String,
    price: String,
    storeName: String = "",
    logCount: String,
    onClick: () -> Unit,
    onClickStore: () -> Unit = {},
    onClickActionBtn: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null
) {
    // IntrinsicSize.Min gives the row a bounded height equal to its tallest content. For example,
    // an 80 dp cover plus a count label makes the text column that tall, so the weighted Spacer
    // below has finite space to fill and pushes the price row to the bottom.
    Box(
        modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .combinedClickable(
                enabled = true,
                onLongClick = onLongClick,
                onClick = onClick
            ),
        Alignment.TopStart
    ) {
        // CheckedMask is declared before the Column, so Box would draw it underneath. zIndex(1f)
        // lifts it over the content, inset 12 dp on each side.
        if (isChecked) {
            CheckedMask(
                modifier = Modifier
                    .padding(12.dp, 12.dp)
                    .fillMaxSize()
                    .zIndex(1f)
            )
        }
        Column(Modifier.fillMaxWidth()) {
            // The end padding is 0 dp because the action button or the 16 dp Spacer further down
            // supplies the right-hand gap.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp, 16.dp, 0.dp, 16.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The fixed 80 dp width matches the cover, so the centred count label under it can
                // never be wider than the image.
                Column(Modifier.width(80.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    CoverImage(
                        modifier = Modifier.size(80.dp),
                        model = cover,
                        shape = ShapeDefaults.Medium
                    )
                    // A blank logCount removes the label entirely rather than leaving an empty
                    // line, so the cover column is then only 80 dp tall.
                    if(logCount.isNotBlank())
                        Text(
                            text = logCount,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(2.dp),
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.labelMedium,
                            textAlign = TextAlign.Center,
                            maxLines = 1,
                        )
                }
                // weight(1f) gives this column all width left after the 80 dp cover column, minus
                // its own 8 dp start padding.
                Column(
                    Modifier
                        .weight(1f)
                        .padding(8.dp, 0.dp, 0.dp, 0.dp)
                ) {
                    Row(
                        Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The text column takes the width the action button or Spacer leaves.
                        // Title and remark each wrap to at most two lines.
                        Column(Modifier.weight(1f)) {
                            Text(
                                text = title,
                                modifier = Modifier.fillMaxWidth(),
                                style = MaterialTheme.typography.bodyLarge,
                                color = MaterialTheme.colorScheme.onSurface,
                                maxLines = 2,
                            )
                            Text(
                                text = remark,
                                modifier = Modifier.fillMaxWidth(),
                                style = MaterialTheme.typography.bodyMedium,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                maxLines = 2
                            )
                        }
                        // When a callback is given, the more-vert button takes the row's end slot
                        // with 2 dp trailing padding. Otherwise a 16 dp Spacer stands in, so the
                        // title never touches the screen edge.
                        if (onClickActionBtn != null) {
                            BbIconButtonSmall(
                                modifier = Modifier.padding(0.dp, 0.dp, 2.dp, 0.dp),
                                onClick = onClickActionBtn, imageVector = BbIcons.moreVert
                            )
                        } else {
                            Spacer(modifier = Modifier.width(16.dp))
                        }
                    }
                    // This weighted Spacer absorbs the height between the title block and the
                    // price row. It only works because the outer Box height is bounded by
                    // IntrinsicSize.Min.
                    Spacer(modifier = Modifier.weight(1f))
                    // SpaceBetween pins the price to the start and the store button to the end.
                    // With a blank storeName, only the price remains at the start.
                    Row(
                        Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text(
                            text = price,
                            style = MaterialTheme.typography.labelLarge,
                            color = MaterialTheme.colorScheme.onSurface,
                            maxLines = 1,
                        )
                        if (storeName.isNotBlank()) {
                            BbTextButton(text = storeName,
                                onClick = onClickStore,
                                icon = BbIcons.storefrontBorder
                            )
                        }
                    }
                }
            }
            // The divider sits inside the clickable Box, so it belongs to the cell's tap area and
            // separates cells stacked one after another.
            HorizontalDivider(Modifier.fillMaxWidth())
        }
    }
}

/**
 * Unlike CustomFoodCell, this card has no long press, checked state or action button. Its width
 * comes entirely from the caller's modifier, and the cover is scaled to fit that width.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SearchCustomFoodCell(
    modifier: Modifier = Modifier,
    cover: String,
    title: String,
    remark:String,
    storeName: String,
    onClick: () -> Unit,
) {
    // clip comes before clickable, so the press ripple is cut to the large rounded shape.
    // Reversing the order would let the ripple spill past the corners.
    Box(modifier
        .clip(ShapeDefaults.Large)
        .height(IntrinsicSize.Min)
        .clickable(onClick = onClick), Alignment.TopStart) {
        Column(Modifier.fillMaxWidth()) {
            // aspectRatio(1f) makes the cover a square as wide as the card. For example, a 160 dp
            // wide card gets a 160 dp tall image.
            CoverImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f),
                model = cover, shape = ShapeDefaults.Large
            )
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(0.dp, 8.dp, 0.dp, 0.dp),
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.onSurface,
                maxLines = 1,
            )
            // A blank remark or storeName drops that line, so cards for the same width can differ
            // in height.
            if(remark.isNotBlank())
                Text(
                    text = remark,
                    modifier = Modifier.padding(0.dp,2.dp,0.dp,0.dp),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1,
                )
            if (storeName.isNotBlank()) {
                // The 16 dp store icon and the 4 dp gap before the name keep the store line
                // compact and vertically centred.
                Row(modifier = Modifier.padding(0.dp,2.dp,0.dp,0.dp), verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        imageVector = BbIcons.storefrontBorder,
                        contentDescription = "",
                        modifier = Modifier.size(16.dp),
                        tint = MaterialTheme.colorScheme.onSurface
                    )
                    Text(text = storeName,
                        modifier = Modifier.padding(4.dp,0.dp,0.dp,0.dp),
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSurface,
                        maxLines = 1
                    )
                }
            }
            // The 8 dp Spacer keeps the last text line clear of the clipped bottom edge.
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

/**
 * Shows one SearchCustomFoodCell on the theme background inside BbTheme, with placeholder title,
 * remark and store text so every optional line is drawn.
 */
@ThemePreviews
@Composable
private fun OnPreviewCard() {
    BbTheme {
        Column(modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background)) {
            SearchCustomFoodCell(
                cover = "",
                title = "Title",
                storeName = "Store",
                remark = "remark",
                onClick = {}
            )
        }
    }
}
