/*
 * Shows the TDEE calculator screen inside a fragment by returning a ComposeView instead of an
 * inflated layout. The fragment holds no screen state itself. It collects the view model's theme
 * and UI state flows and renders them through TdeeCalculatorScreen. Each user action is wrapped in
 * a TdeeCalculatorEvent and passed to vm.handleEvent, except back navigation, which goes straight
 * to the navigation controller.
 */
package com.tornevia.android.recipebox.tdeecalculator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.findNavController
import com.tornevia.android.recipebox.common.ui.theme.BbTheme
import com.tornevia.android.recipebox.tdeecalculator.TdeeCalculatorEvent.ChangeAge
import com.tornevia.android.recipebox.tdeecalculator.TdeeCalculatorEvent.ChangeGender
import com.tornevia.android.recipebox.tdeecalculator.TdeeCalculatorEvent.ChangeHeight
import com.tornevia.android.recipebox.tdeecalculator.TdeeCalculatorEvent.ChangeTargetEnergy
import com.tornevia.android.recipebox.tdeecalculator.TdeeCalculatorEvent.ChangeWeight
import com.tornevia.android.recipebox.tdeecalculator.TdeeCalculatorEvent.ChangeWorkoutLevel
import com.tornevia.android.recipebox.tdeecalculator.TdeeCalculatorEvent.DismissSnackbar
import com.tornevia.android.recipebox.tdeecalculator.TdeeCalculatorEvent.Submit
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TdeeCalculatorFragment : Hilt_TdeeCalculatorFragment() {
    /**
     * viewModels scopes the instance to this fragment, so typed values survive configuration
     * changes and view recreation.
     */
    private val vm by viewModels<TdeeCalculatorViewModel>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal to the fragment's view lifecycle, so the composition is released when that
        // view is destroyed rather than merely detached.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Collection pauses while the lifecycle is below STARTED, so state changes only
            // recompose the screen while it is visible.
            val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
            val uiState by vm.uiState.collectAsStateWithLifecycle()
            BbTheme(themeBrand = themeBrand) {
                // The screen only reports input, and each callback maps to exactly one event, so
                // the view model is the single place where state changes.
                TdeeCalculatorScreen(
                    uiState = uiState,
                    onClickNavigation = { findNavController().navigateUp() },
                    onDismissSnackbar = { vm.handleEvent(DismissSnackbar) },
                    onGenderChange = { vm.handleEvent(ChangeGender(it)) },
                    onAgeChange = { vm.handleEvent(ChangeAge(it)) },
                    onHeightChange = { vm.handleEvent(ChangeHeight(it)) },
                    onWeightChange = { vm.handleEvent(ChangeWeight(it)) },
                    onChangeWorkoutLevel = { vm.handleEvent(ChangeWorkoutLevel(it)) },
                    onChangeTargetEnergy = { vm.handleEvent(ChangeTargetEnergy(it)) },
                    onSubmit = { vm.handleEvent(Submit) }
                )
            }
        }
    }
}
