/*
 * Hosts the settings screen as Compose content inside a fragment. The view model's theme brand and
 * UI state are read as flows, and each new value recomposes the screen. User actions become
 * SettingsEvent objects sent to the view model, while navigation stays in the fragment. The
 * dark-mode and theme-brand events carry a callback for the platform-side effect: applying the
 * AppCompat theme mode, or recreating the activity.
 */
package com.tornevia.android.recipebox.settings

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
import com.tornevia.android.recipebox.MainGraphDirections
import com.tornevia.android.recipebox.common.domain.model.setAppCompatDelegateThemeMode
import com.tornevia.android.recipebox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {
    /**
     * Obtained through viewModels(), so it is scoped to this fragment and one instance is kept
     * across configuration changes.
     */
    private val vm: SettingsViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so it ends with this
            // fragment's view, which onCreateView builds again each time.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collection runs only while the lifecycle is at least STARTED, so flow updates
                // are not consumed while the screen is in the background.
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val state by vm.uiState.collectAsStateWithLifecycle()
                BbTheme(themeBrand = themeBrand) {
                    // Inside apply, findNavController() resolves to the View extension on this
                    // ComposeView and walks up to the nav host. That works in these click handlers
                    // because the view is attached by then.
                    SettingsScreen(
                        uiState = state,
                        onClickNavigationIcon = { findNavController().navigateUp() },
                        onChangeDarkMode = { config ->
                            vm.handleEvent(SettingsEvent.ChangeDarkMode(config) { dark -> setAppCompatDelegateThemeMode(dark) })
                        },
                        onChangeThemeBrand = { brand ->
                            // Recreate the activity so the new theme brand is applied
                            vm.handleEvent(SettingsEvent.ChangeThemeBrand(brand) { _ -> activity?.recreate() })
                        },
                        onChangeMealPlanMode = { mode ->
                            vm.handleEvent(SettingsEvent.ChangeMealPlanCalendarMode(mode))
                        },
                        onClickVip = {
                            findNavController().navigate(MainGraphDirections.actionToPayment())
                        },
                        onClickDeleteAccount = {
                            findNavController().navigate(SettingsFragmentDirections.actionToDeleteAccount())
                        }
                    )
                }
            }
        }
    }
}
