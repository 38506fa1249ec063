/*
 * Shows the login screen as Compose UI inside a Fragment. The view model's theme brand and UI
 * state flow into LoginScreen, and user input goes back to it as LoginEvent values through
 * handleEvent. The fragment itself handles navigation to the reset-password, register and contact
 * screens and opens the policy pages. Declining the privacy terms closes the whole task.
 */
package com.tornevia.android.recipebox.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.findNavController
import com.tornevia.android.recipebox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {
    /**
     * This view model is scoped to this fragment, so it outlives configuration changes and keeps
     * the entered email and password across them.
     */
    private val vm by viewModels<LoginViewModel>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The composition is disposed when the fragment's view lifecycle is destroyed, not when
        // the window detaches. This stops the flow collectors together with the view.
        return ComposeView(requireContext()).also { view ->
            view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            view.setContent {
                // Collection pauses while the lifecycle is below STARTED, so the screen recomposes
                // only while it is visible.
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                // This can be null when no keyboard controller is available, hence the safe call
                // in onSubmit.
                val controller = LocalSoftwareKeyboardController.current
                BbTheme(themeBrand) {
                    LoginScreen(
                        uiState = uiState,
                        onClickForgetPassword = {
                            view.findNavController()
                                .navigate(LoginFragmentDirections.actionToResetPassword())
                        },
                        onClickRegister = {
                            view.findNavController()
                                .navigate(LoginFragmentDirections.actionToRegister())
                        },
                        onClickHelper = {
                            view.findNavController().navigate(
                                LoginFragmentDirections.actionToContact()
                            )
                        },
                        onChangeEmailText = { email ->
                            vm.handleEvent(
                                LoginEvent.EmailChange(email)
                            )
                        },
                        onChangePasswordText = { password ->
                            vm.handleEvent(
                                LoginEvent.PasswordChange(password)
                            )
                        },
                        onSubmit = {
                            controller?.hide()
                            vm.handleEvent(LoginEvent.Submit)
                        },
                        onDismissSnackbar = { vm.handleEvent(LoginEvent.DismissSnackbar) },
                        onClickPrivacy = {
                            onClickWebUrl("https://policies.example/privacy")
                        },
                        onClickAgreement = {
                            onClickWebUrl("https://policies.example/agreement")
                        },
                        onDisagreePrivacy = this@LoginFragment::onExitApp,
                        onAgreePrivacy = { vm.handleEvent(LoginEvent.AgreePrivacy) },
                    )
                }
            }
        }
    }

    private fun onExitApp() {
        // If the fragment is not attached, activity is null and nothing happens.
        activity?.finishAndRemoveTask()
    }

    private fun onClickWebUrl(url: String) {
        val uri = Uri.parse(url)
        // Any app that handles ACTION_VIEW for this URI may receive it, usually a browser.
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
