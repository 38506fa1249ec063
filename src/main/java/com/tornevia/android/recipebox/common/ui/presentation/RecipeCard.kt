/*
 * Draws two recipe tiles: a square cover image with an optional chip at its top-start, a round
 * action button at its bottom-end, a single-line title, an optional subtitle and a bottom gap.
 * RecipeCard handles tap and, if given, long press, and can lay a checked overlay over the whole
 * tile. SearchRecipeCard handles tap only and switches its button between two bookmark icons using
 * the marked flag. Both take chip colours from LocalExtendedThemeColors as supplied by the
 * enclosing theme, which is why the preview wraps in BbTheme. Neither keeps its own state: checked
 * and marked come from the caller on each recomposition.
 */
package com.tornevia.android.recipebox.common.ui.presentation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.tornevia.android.recipebox.common.ui.components.CheckedMask
import com.tornevia.android.recipebox.common.ui.components.CoverImage
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.theme.BbTheme
import com.tornevia.android.recipebox.common.ui.theme.LocalExtendedThemeColors

/**
 * The opt-in is needed for combinedClickable. When onLongClick is left null, a long press is not
 * handled separately, and isChecked only controls whether the overlay is drawn.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RecipeCard(
    modifier: Modifier = Modifier,
    isChecked: Boolean = false,
    cover: String,
    title: String,
    subtitle: String,
    chipText: String,
    onClick: () -> Unit,
    onClickActionBtn: () -> Unit,
    onLongClick: (() -> Unit)? = null
) {
    // The same shape clips the tile, the overlay and the chip. Clipping comes before the click
    // modifier, so the press ripple stays inside the rounded corners.
    val shape = ShapeDefaults.Large
    // IntrinsicSize.Min makes the box exactly as tall as the column's content. Without it, the
    // overlay's fillMaxSize would have no bounded height to match.
    Box(
        modifier = modifier
            .clip(shape)
            .height(IntrinsicSize.Min)
            .combinedClickable(onClick = onClick, onLongClick = onLongClick)
    ) {
        // The overlay is declared before the Column but has zIndex 1, so it draws above the cover,
        // the button and the texts.
        if (isChecked) {
            CheckedMask(modifier = Modifier.fillMaxSize().zIndex(1f), shape = shape)
        }
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // fillMaxWidth with aspectRatio(1f) keeps the cover square. For example, a 150dp-wide
            // card gets a cover 150dp tall.
            Box(modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)){
                CoverImage(
                    modifier = Modifier.fillMaxSize(),
                    model = cover,
                    shape = ShapeDefaults.Large,
                )
                // Chip text that is empty or only whitespace hides the chip completely, leaving no
                // empty pill.
                if (chipText.isNotBlank()) {
                    // This Surface has no align modifier, so it sits at the Box's top-start,
                    // offset by the 8dp padding.
                    Surface(
                        modifier = Modifier.padding(start = 8.dp, top = 8.dp),
                        shape = shape,
                        color = LocalExtendedThemeColors.current.coverChipBackground,
                        contentColor = LocalExtendedThemeColors.current.coverChipOnBackground
                    ) {
                        Text(
                            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                            text = chipText,
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                }
                // This Surface has its own onClick, so a tap on it triggers onClickActionBtn, not
                // the card's onClick.
                Surface(
                    modifier = Modifier.align(Alignment.BottomEnd),
                    shape = CircleShape,
                    onClick = onClickActionBtn
                ) {
                    Icon(
                        modifier = Modifier
                            .padding(4.dp)
                            .size(24.dp),
                        imageVector = BbIcons.add,
                        contentDescription = ""
                    )
                }
            }
            // The title is always shown, even when blank, and is cut to one line so tiles in a row
            // keep the same text height.
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.onSurface
            )
            // A blank subtitle drops this line, which makes that tile shorter than tiles that have
            // one.
            if (subtitle.isNotBlank()) {
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(top = 2.dp),
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
            // A fixed 8dp gap under the text, inside the clipped and clickable area.
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

/**
 * Same layout as RecipeCard, but it has no checked overlay and no long press: the tile uses plain
 * clickable, and the corner button reports to onClickMark.
 */
@Composable
fun SearchRecipeCard(
    modifier: Modifier = Modifier,
    cover: String,
    title: String,
    subtitle: String,
    chipText: String,
    marked: Boolean,
    onClick: () -> Unit,
    onClickMark: () -> Unit,
) {
    // Shared by the clip and the chip, just as in RecipeCard.
    val shape = ShapeDefaults.Large
    Box(
        modifier = modifier
            .clip(shape)
            .height(IntrinsicSize.Min)
            .clickable { onClick() }
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Box(modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)){
                CoverImage(
                    modifier = Modifier.fillMaxSize(),
                    model = cover,
                    shape = ShapeDefaults.Large,
                )
                if (chipText.isNotBlank()) {
                    Surface(
                        modifier = Modifier.padding(start = 8.dp, top = 8.dp),
                        shape = shape,
                        color = LocalExtendedThemeColors.current.coverChipBackground,
                        contentColor = LocalExtendedThemeColors.current.coverChipOnBackground
                    ) {
                        Text(
                            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                            text = chipText,
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                }
                // Tapping the bookmark button runs onClickMark only. It does not change marked
                // itself, so the icon only switches once the caller passes a new value.
                Surface(
                    modifier = Modifier.align(Alignment.BottomEnd),
                    shape = CircleShape,
                    onClick = onClickMark
                ) {
                    // marked true shows BbIcons.bookmark; false shows BbIcons.bookmarkBorder.
                    Icon(
                        modifier = Modifier
                            .padding(4.dp)
                            .size(24.dp),
                        imageVector = if (marked) BbIcons.bookmark else BbIcons.bookmarkBorder,
                        contentDescription = ""
                    )
                }
            }
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.onSurface
            )
            if (subtitle.isNotBlank()) {
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(top = 2.dp),
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

/**
 * Shows one RecipeCard at 150dp wide, so the cover is 150dp square. The cover string is empty, and
 * both chip and subtitle are non-blank, so both appear.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewRecipeCard() {
    BbTheme {
        RecipeCard(
            modifier = Modifier.width(150.dp),
            cover = "",
            title = "香菜鸡蛋炒面",
            subtitle = "无糖/快手/健康减脂",
            onClick = {},
            onClickActionBtn = {},
            chipText = "无糖/快手/健康减脂"
        )
    }
}
