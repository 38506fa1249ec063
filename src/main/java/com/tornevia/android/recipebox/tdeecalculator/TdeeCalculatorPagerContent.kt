/*
 * Builds the page renderer for a three-step horizontal pager: page 0 collects gender, age, height
 * and weight, page 1 the workout level, and page 2 shows results and takes a target energy. Each
 * page reads fields from one captured uiState and forwards edits through the matching callbacks.
 * Prev and Next buttons launch animateScrollToPage in the supplied scope on the shared pagerState.
 * The keyboard is hidden before leaving page 0 and before submitting. An index outside 0..2
 * renders nothing, because the when has no else branch.
 */
package com.tornevia.android.recipebox.tdeecalculator

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.tornevia.android.recipebox.common.domain.model.Gender
import com.tornevia.android.recipebox.common.domain.model.WorkoutLevel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * uiState is fixed at construction and content reads that same value, so showing newer state needs
 * a new instance.
 */
class TdeeCalculatorPagerContent(
    private val uiState: TdeeCalculatorUiState,
    private val onGenderChange: (Gender) -> Unit,
    private val onAgeChange: (String) -> Unit,
    private val onHeightChange: (String) -> Unit,
    private val onWeightChange: (String) -> Unit,
    private val onChangeWorkoutLevel: (WorkoutLevel) -> Unit,
    private val onChangeTargetEnergy: (String) -> Unit,
    private val keyboardController: SoftwareKeyboardController,
    private val onSubmit: () -> Unit,
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
) {
    // Page content for the horizontal pager; index selects the calculator step.
    val content: @Composable PagerScope.(Int) -> Unit = { index ->
        when (index) {
            // Next is enabled by firstPageOk. It hides the keyboard before scrolling so the open
            // text field's keyboard doesn't stay over page 1.
            0 -> Page1(
                gender = uiState.gender,
                age = uiState.age,
                height = uiState.height,
                weight = uiState.weight,
                canNext = uiState.firstPageOk,
                onGenderChange = onGenderChange,
                onAgeChange = onAgeChange,
                onHeightChange = onHeightChange,
                onWeightChange = onWeightChange,
                onClickNext = {
                    keyboardController.hide()
                    scope.launch { pagerState.animateScrollToPage(1) }
                }
            )

            // Page 1 has no text input, so its buttons only scroll, to page 0 or page 2.
            1 -> Page2(
                level = uiState.workoutLevel,
                onChangeLevel = onChangeWorkoutLevel,
                onClickPrev = { scope.launch { pagerState.animateScrollToPage(0) } },
                onClickNext = { scope.launch { pagerState.animateScrollToPage(2) } }
            )

            2 -> Page3(
                bmr = uiState.bmr,
                tdee = uiState.tdee,
                loseWeightTdee = uiState.loseWeightTdee,
                targetEnergy = uiState.targetEnergy,
                onChangeTargetEnergy = onChangeTargetEnergy,
                onClickSync = remember(keyboardController, onSubmit) {
                    {
                        // The keyboard is hidden before onSubmit runs, so it is closed while the
                        // submit proceeds.
                        keyboardController.hide()
                        onSubmit()
                    }
                },
                onClickPrev = { scope.launch { pagerState.animateScrollToPage(1) } }
            )
        }
    }
}
