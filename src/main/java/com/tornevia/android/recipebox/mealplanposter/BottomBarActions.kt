/*
 * Fills a row with two bottom-bar controls: a weighted camera-icon button whose click calls
 * capture on the given controller, and a text button labelled with the current poster type's
 * display name whose click sets the dialog flag to true. Both click handlers are remembered action
 * objects rather than lambdas built on each recomposition.
 */
package com.tornevia.android.recipebox.mealplanposter

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.recipebox.common.ui.components.BbButton
import com.tornevia.android.recipebox.common.ui.components.BbIcon
import com.tornevia.android.recipebox.common.ui.components.BbTextButton
import com.tornevia.android.recipebox.common.ui.components.ScrollableCaptureController

@Composable
internal fun RowScope.BottomBarActions(
    uiState: MealPlanPosterUiState,
    controller: ScrollableCaptureController,
    showPosterTypeDialog: MutableState<Boolean>
) {
    BbButton(
        onClick = remember(controller) { CaptureClickAction(controller) },
        modifier = Modifier
            .weight(1f)
            .padding(start = 16.dp)
    ) {
        BbIcon(Icons.Filled.PhotoCamera)
    }
    BbTextButton(
        modifier = Modifier.padding(start = 8.dp),
        onClick = remember { ShowPosterTypeDialogAction(showPosterTypeDialog) },
        text = uiState.posterType.displayName
    )
}
