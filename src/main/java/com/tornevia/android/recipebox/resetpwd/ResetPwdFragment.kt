/*
 * Shows the password-reset screen inside a fragment by rendering Compose content from a view model
 * that Hilt provides. Theme and UI state are collected and passed down to ResetPwdScreen. Each
 * field edit, the send-code and submit actions and snackbar dismissal go back up as ResetPwdEvent
 * values through handleEvent; back navigation is handled here.
 */
package com.tornevia.android.recipebox.resetpwd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.findNavController
import com.tornevia.android.recipebox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ResetPwdFragment : Hilt_ResetPwdFragment() {

    /**
     * Scoped to this fragment, so the model outlives configuration changes but not the fragment.
     */
    val vm: ResetPwdViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Releases the composition when the fragment's view is destroyed, not when the view is
        // detached.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            val themeBrand = vm.themeBrand.collectAsStateWithLifecycle()
            // Collection pauses while the lifecycle is below STARTED, so no recomposition happens
            // in the background.
            val uiState = vm.uiState.collectAsStateWithLifecycle()
            // May be null when no keyboard controller is available, hence the safe call in
            // onSubmit.
            val keyboard = LocalSoftwareKeyboardController.current
            BbTheme(themeBrand = themeBrand.value) {
                ResetPwdScreen(
                    uiState = uiState.value,
                    onClickNavigationIcon = { findNavController().navigateUp() },
                    onEmailTextChange = { vm.handleEvent(ResetPwdEvent.EmailChange(it)) },
                    onCodeTextChange = { vm.handleEvent(ResetPwdEvent.CodeChange(it)) },
                    onSendCodeClick = { vm.handleEvent(ResetPwdEvent.SendCode) },
                    onPwdChange = { vm.handleEvent(ResetPwdEvent.PwdChange(it)) },
                    onConfirmPwdChange = { vm.handleEvent(ResetPwdEvent.ConfirmPwdChange(it)) },
                    onSubmit = {
                        vm.handleEvent(ResetPwdEvent.Submit)
                        keyboard?.hide()
                    },
                    onDismissSnackbar = { vm.handleEvent(ResetPwdEvent.DismissSnackbar) }
                )
            }
        }
    }
}
