/*
 * Renders the recipe editor's step list as an add-step button above a drag-reorderable lazy list
 * of step cards. StepPage owns the scroll state and wraps it in a reorderable state. Each row is
 * keyed by its step id, so a drag reports an id pair through onReorder, and the rows move only
 * when the caller passes back reordered items. Cell draws one card, raises its tonal elevation
 * while it is dragged, and attaches the drag handle through the item scope that StepPage passes
 * down. Clicks and deletes are forwarded to callbacks with the tapped step.
 */
package com.tornevia.android.recipebox.recipeeditor.ui

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.tornevia.android.recipebox.common.ui.components.CoverImage
import com.tornevia.android.recipebox.common.ui.components.ElevationLevel
import com.tornevia.android.recipebox.common.ui.components.BbIconButton
import com.tornevia.android.recipebox.common.ui.components.BbOutlinedButton
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.model.UiRecipeStep

import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.ReorderableCollectionItemScope
import sh.calvin.reorderable.rememberReorderableLazyColumnState

@Composable
fun StepPage(
    items: List<UiRecipeStep>,
    onClickNew: () -> Unit,
    onClickStep: (UiRecipeStep) -> Unit,
    onClickDelete: (UiRecipeStep) -> Unit,
    onReorder: (Long, Long) -> Unit,
) {
    // The LazyColumn and the reorderable state must share this one LazyListState so that drag
    // positions line up with the scrolled items.
    val state = rememberLazyListState()
    // Item keys are the step ids
    // onMove passes only the two step ids; the caller decides how to reorder its list.
    val reorderableLazyColumnState = rememberReorderableLazyColumnState(state) { fromInfo: LazyListItemInfo, toInfo: LazyListItemInfo ->
        onReorder(fromInfo.key as Long, toInfo.key as Long)
    }

    // Box stacks the button and the list in the same space. The list clears the button only
    // through its fixed 48.dp top padding, so changing the button's height needs a matching
    // padding change or the first card overlaps it.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The 16.dp horizontal inset matches the list's contentPadding, so the button lines up
        // with the cards.
        BbOutlinedButton(
            onClick = onClickNew,
            text = "添加步骤",
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp, 0.dp)
        )
        LazyColumn(
            state = state,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 48.dp),
            contentPadding = PaddingValues(horizontal = 16.dp),
        ) {
            // The lazy key and the ReorderableItem key must both be step.id, or drags cannot map
            // back to a row. Duplicate ids make LazyColumn throw. The remembered lambdas are
            // rebuilt only when the callback or the step changes. Turning off the fades in
            // animateItem leaves only placement animation, so neighbours slide while a card is
            // dragged.
            items(items = items, key = { it.id }) { step ->
                ReorderableItem(state = reorderableLazyColumnState, key = step.id) { dragging ->
                    Cell(modifier = Modifier.animateItem(fadeInSpec = null, fadeOutSpec = null),
                        scope = this@ReorderableItem,
                        isDragging = dragging,
                        cover = step.cover,
                        title = step.title,
                        content = step.content,
                        onClickCard = remember(onClickStep, step) { { onClickStep(step) } },
                        onClickDelete = remember(onClickDelete, step) { { onClickDelete(step) } })
                }
            }
            // An empty trailing item that is not wrapped in ReorderableItem, so it cannot be
            // dragged. Its String key cannot collide with the Long step ids.
            item(key = "end_spacer") { }
        }
    }
}

@Composable
private fun Cell(
    modifier: Modifier = Modifier,
    scope: ReorderableCollectionItemScope,
    isDragging: Boolean,
    cover: String,
    title: String,
    content: String,
    onClickCard: () -> Unit,
    onClickDelete: () -> Unit,
) {
    // Elevation animates between level0 and level4 whenever isDragging flips, instead of jumping
    // between them.
    val elevation = animateDpAsState(
        targetValue = if (isDragging) ElevationLevel.level4 else ElevationLevel.level0,
        label = ""
    )
    // The whole card is clickable. The 16.dp top padding sits outside the border and spaces the
    // cards apart, including the first card below the list's top padding.
    Surface(
        onClick = onClickCard,
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        shape = ShapeDefaults.Medium,
        contentColor = MaterialTheme.colorScheme.onSurface,
        tonalElevation = elevation.value,
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 80.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The delete button handles its own click, so tapping it does not also fire
            // onClickCard.
            BbIconButton(
                imageVector = BbIcons.removeCircle,
                color = MaterialTheme.colorScheme.error,
                onClick = onClickDelete
            )
            CoverImage(model = cover, modifier = Modifier.size(64.dp), shape = ShapeDefaults.Small)
            // weight(1f) gives the text column all leftover width, which keeps the drag handle
            // pinned at the row's end.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp)
            ) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.labelLarge,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
                // Long step text is cut to two lines with an ellipsis, so card height stays
                // bounded.
                Text(
                    text = content,
                    style = MaterialTheme.typography.bodyMedium,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // A drag starts only from this handle, because draggableHandle comes from the item
            // scope. The rest of the card stays a plain click target.
            Icon(
                imageVector = BbIcons.dragHandle,
                contentDescription = null,
                modifier = with(scope) { Modifier.draggableHandle() }
                    .padding(end = 8.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}
