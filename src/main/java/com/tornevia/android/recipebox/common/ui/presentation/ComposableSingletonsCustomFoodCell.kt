/*
 * Holds one composable lambda that stacks three CustomFoodCell calls in a Column aligned to the
 * top and start. Each cell fills the width and gets 8 dp of bottom padding, which spaces the cells
 * apart. The calls differ only in their arguments: short or very long text, with or without a
 * price string and usage text, and two or three click callbacks. Every callback only prints a line
 * to standard output, so tapping a rendered cell does nothing else.
 */
package com.tornevia.android.recipebox.common.ui.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * As an object, the lambda is built once when the object initializes, and every access returns
 * that same instance.
 */
@Suppress("SpellCheckingInspection")
internal object `ComposableSingletons$CustomFoodCellKt` {
    // Sample cells: one with usage info, one with an extra action, one with the flag set and no price.
    internal val `lambda-1`: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Passes only two callbacks, so this cell gets no third action.
            CustomFoodCell(
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                false,
                "",
                "apple",
                "ice",
                "¥24.5",
                "nike",
                "已使用2次",
                { println("query label") },
                { println("query price") }
            )
            // Same as the first call, but with a very long second text, an empty usage string and
            // a third callback.
            CustomFoodCell(
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                false,
                "",
                "banana",
                "iceiceiceiceiceiceiceiceiceiceiceiceiceiceiceiceiceiceiceiceiceiceiceice",
                "¥24.5",
                "nike",
                "",
                { println("query label") },
                { println("query price") },
                { println("query another action") }
            )
            // Differs from the second call only in passing true for the flag and an empty price
            // string.
            CustomFoodCell(
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                true,
                "",
                "banana",
                "iceiceiceiceiceiceiceiceiceiceiceiceiceiceiceiceiceiceiceiceiceiceiceice",
                "",
                "nike",
                "",
                { println("query label") },
                { println("query price") },
                { println("query another action") }
            )
        }
    }
}
