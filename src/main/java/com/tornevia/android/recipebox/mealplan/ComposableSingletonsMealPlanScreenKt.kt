/*
 * Keeps four composable lambdas as properties of a single object, so each lambda instance is
 * created once and reused wherever it is referenced.
 */
package com.tornevia.android.recipebox.mealplan

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.ui.icon.BbIcons

@Suppress("PrivatePropertyName")
internal object `ComposableSingletons$MealPlanScreenKt` {

    /**
     * Grid item that only adds 16dp of vertical space.
     */
    internal val lambda_1: @Composable LazyGridItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }

    /**
     * Grid item that shows EmptyCard stretched to full width at a fixed 300dp height.
     */
    internal val lambda_2: @Composable LazyGridItemScope.() -> Unit = {
        EmptyCard(modifier = Modifier
            .fillMaxWidth()
            .height(300.dp))
    }

    /**
     * Grid item that adds 80dp of vertical space, a larger gap than lambda_1.
     */
    internal val lambda_3: @Composable LazyGridItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.height(80.dp)
        )
    }

    /**
     * Draws the moreVert icon at 16dp. Because padding comes before size, the 4dp padding sits
     * outside it, so the icon takes 24dp in all.
     */
    internal val lambda_4: @Composable () -> Unit = {
        Icon(
            imageVector = BbIcons.moreVert,
            contentDescription = "",
            modifier = Modifier
                .padding(4.dp)
                .size(16.dp)
        )
    }

}
