/*
 * Holds fixed pieces of composable content for lazy list items (spacers, dividers and an
 * empty-state card), plus one empty row slot. Each is a val in an object, so each lambda is
 * created once and the same instance is reused wherever it is passed.
 */
package com.tornevia.android.recipebox.customfood

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.ui.components.EmptyCard

object `ComposableSingletons$CustomFoodScreenKt` {
    internal val spacer16Dp: @Composable LazyItemScope.() -> Unit =
        {
            Spacer(modifier = Modifier.height(height = 16.dp))
        }

    internal val spacer8Dp: @Composable LazyItemScope.() -> Unit =
        {
            Spacer(modifier = Modifier.height(height = 8.dp))
        }

    /**
     * Inset by 16dp on both sides. dividerWithTopGap below instead spans the full width and puts
     * its 16dp above the line.
     */
    internal val insetDivider: @Composable LazyItemScope.() -> Unit =
        {
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            )
        }

    /**
     * Draws the same as spacer8Dp but is a separate instance.
     */
    internal val secondSpacer8Dp: @Composable LazyItemScope.() -> Unit =
        {
            Spacer(modifier = Modifier.height(height = 8.dp))
        }

    /**
     * Height is fixed at 200dp, so the card keeps the same size however short the message is.
     */
    internal val emptyLogCard: @Composable LazyItemScope.() -> Unit =
        {
            EmptyCard(modifier = Modifier.fillMaxWidth().height(height = 200.dp),
                    message = "暂无使用记录")
        }

    internal val dividerWithTopGap: @Composable LazyItemScope.() -> Unit =
        {
            HorizontalDivider(modifier = Modifier.fillMaxWidth().padding(top = 16.dp))
        }

    internal val spacer100Dp: @Composable LazyItemScope.() -> Unit =
        {
            Spacer(modifier = Modifier.height(height = 100.dp))
        }

    /**
     * Draws nothing, for a RowScope content slot that must be filled but should show no content.
     */
    internal val emptyRowContent: @Composable RowScope.() -> Unit =
        {
        }
}
