package com.tornevia.android.recipebox.common.ui.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The RowScope receiver lets this shared label lambda fill a Row-based content slot.
 */
@Suppress("SpellCheckingInspection")
internal object `ComposableSingletons$MealPlanItemDetailModalKt` {
    // Label of the button that opens the detail page.
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text("前往详情")
    }
}
