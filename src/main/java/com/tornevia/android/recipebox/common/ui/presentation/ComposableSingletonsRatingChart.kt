/*
 * Two composable lambdas render the rating widgets with fixed values. One shows a single
 * StarSection at 3.5 stars with percent 0.5. The other shows a full-width RatingChart with a "4.5"
 * label and nine rows.
 */
package com.tornevia.android.recipebox.common.ui.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("SpellCheckingInspection")
internal object `ComposableSingletons$RatingChartKt` {
    internal val `lambda-1`: @Composable () -> Unit = {
        StarSection(
            rating = 3.5f,
            percent = 0.5f,
            label = "50%(6次)"
        )
    }

    /**
     * The rows run from 5.0 down to 0.5 with no 1.5 entry. Each Triple pairs a star value with a
     * fraction and its text label.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        RatingChart(
            Modifier.fillMaxWidth(),
            "4.5",
            listOf(
                Triple(5.0f, 0.7f, "100%(2次)"),
                Triple(4.5f, 0.2f, "20%(2次)"),
                Triple(4.0f, 0.2f, "20%(2次)"),
                Triple(3.5f, 0.0f, "20%(2次)"),
                Triple(3.0f, 0.6f, "60%(2次)"),
                Triple(2.5f, 0.5f, "20%(2次)"),
                Triple(2.0f, 0.4f, "20%(2次)"),
                Triple(1.0f, 0.2f, "20%(2次)"),
                Triple(0.5f, 0.2f, "20%(2次)")
            )
        )
    }
}
