/*
 * Renders a row of equal-width outlined buttons that act as a single-choice selector, one button
 * per label. The selected index lives in remembered Compose state, and that state drives each
 * button's container colour, text colour and drawing order. A click first writes the new index
 * into that state and then reports it through `onItemSelection`. An empty `items` list renders an
 * empty row.
 */
package com.tornevia.android.recipebox.common.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun SegmentedControl(
    modifier: Modifier = Modifier,
    items: List<String>,
    defaultSelectedItemIndex: Int = 0,
    cornerRadius: Int = 20,
    onItemSelection: (selectedItemIndex: Int) -> Unit
) {
    // This state has no `remember` key, so a later change to `defaultSelectedItemIndex` is ignored
    // once the control has been composed.
    val selectedIndex = remember {
        mutableIntStateOf(defaultSelectedItemIndex)
    }

    Row(modifier = modifier) {
        items.forEachIndexed { index, item ->
            val isSelected = selectedIndex.intValue == index
            // Segment n moves n dp left, so each button overlaps its left neighbour by 1 dp (index
            // 3 moves -3 dp). The selected button gets `zIndex` 1 so its border draws over the
            // overlap.
            val conditionalModifier = if (index == 0) {
                Modifier
                    .weight(1f)
                    .offset(0.dp, 0.dp)
                    .zIndex(if (isSelected) 1f else 0f)
            } else {
                // Shift each following segment left so adjacent borders overlap
                Modifier
                    .weight(1f)
                    .offset((index * -1).dp, 0.dp)
                    .zIndex(if (isSelected) 1f else 0f)
            }
            // The Int overload takes corner sizes as percentages, in the order topStart, topEnd,
            // bottomEnd, bottomStart. With a single item, this first branch applies, so only the
            // left corners are rounded.
            val shape = if (index == 0) {
                RoundedCornerShape(
                    cornerRadius, 0, 0,
                    cornerRadius
                )
            } else if (index == items.size - 1) {
                RoundedCornerShape(
                    0, cornerRadius, cornerRadius,
                    0
                )
            } else {
                // Middle segments get square corners so they join their neighbours flush.
                RoundedCornerShape(0, 0, 0, 0)
            }
            val border = ButtonDefaults.outlinedButtonBorder
            val colors = if (isSelected) {
                ButtonDefaults.outlinedButtonColors(
                    containerColor = MaterialTheme.colorScheme.secondaryContainer
                )
            } else {
                ButtonDefaults.outlinedButtonColors(
                    containerColor = Color.Unspecified
                )
            }
            // The state is updated before the callback runs. Clicking the already-selected segment
            // still calls `onItemSelection`.
            OutlinedButton(
                onClick = {
                          selectedIndex.intValue = index
                          onItemSelection(selectedIndex.intValue)
                          },
                modifier = conditionalModifier,
                shape = shape,
                colors = colors,
                border = border
            ) {
                // The text colour follows the same selection test as the container colour, keeping
                // on-colour and container paired.
                Text(
                    text = item,
                    fontWeight = FontWeight.Normal,
                    color =
                    if (selectedIndex.intValue == index)
                        MaterialTheme.colorScheme.onSecondaryContainer
                    else
                        MaterialTheme.colorScheme.onSurface
                )
            }
        }
    }
}
