/*
 * Top app bar actions that draw three buttons in order: a text button titled with the current
 * calendar mode, a calendar icon and a more icon. Each click only sets one of three boolean states
 * to true, and nothing here sets them back to false.
 */
package com.tornevia.android.recipebox.mealplan

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.tornevia.android.recipebox.common.ui.components.BbAppBarButton
import com.tornevia.android.recipebox.common.ui.icon.BbIcons

private class MealPlanTopBarActions(
    private val uiState: MealPlanUiState,
    private val showCalendarModeSheet: MutableState<Boolean>,
    private val showCalendarDialog: MutableState<Boolean>,
    private val openMoreAction: MutableState<Boolean>,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // Each onClick is remembered without keys, so it stays bound to the state holder given at
        // first composition.
        BbAppBarButton(
            onClick = remember { { showCalendarModeSheet.value = true } },
            text = uiState.calendarMode.getTitle(),
        )
        BbAppBarButton(
            onClick = remember { { showCalendarDialog.value = true } },
            imageVector = BbIcons.calendarMonth,
        )
        BbAppBarButton(
            onClick = remember { { openMoreAction.value = true } },
            imageVector = BbIcons.moreVert,
        )
    }
}
