/*
 * Hosts the registration form as Compose content inside a fragment. The view model's theme brand
 * and UI state are collected as lifecycle-aware state and passed to RegisterScreen, and each user
 * input is sent back to vm.handleEvent as a RegisterEvent. The fragment navigates up on back and
 * again when the screen reports that submission is done. The privacy and terms links open in an
 * external viewer.
 */
package com.tornevia.android.recipebox.register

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
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.findNavController
import com.tornevia.android.recipebox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class RegisterFragment : Hilt_RegisterFragment() {
    /**
     * Scoped to this fragment, so the form state survives configuration changes for as long as the
     * fragment exists.
     */
    private val vm by viewModels<RegisterViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed rather than
            // when the view detaches, so state collection ends with the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val brand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                // Held here so onSubmit can hide the soft keyboard after dispatching Submit; it
                // can be null, hence the safe call.
                val keyboardController = LocalSoftwareKeyboardController.current
                BbTheme(brand) {
                    RegisterScreen(
                        uiState = uiState,
                        onNavigateUp = { findNavController().navigateUp() },
                        onEmailChange = { vm.handleEvent(RegisterEvent.EmailChange(it)) },
                        onCodeChange = { vm.handleEvent(RegisterEvent.CodeChange(it)) },
                        onSendCode = { vm.handleEvent(RegisterEvent.SendCode) },
                        onPwdChange = { vm.handleEvent(RegisterEvent.PwdChange(it)) },
                        onCheckAgree = { vm.handleEvent(RegisterEvent.CheckAgree(it)) },
                        onClickPrivacy = { onClickWebUrl("https://app.example/privacy") },
                        onClickTos = { onClickWebUrl("https://app.example/agreement") },
                        onSubmit = {
                            vm.handleEvent(RegisterEvent.Submit)
                            keyboardController?.hide()
                        },
                        onSubmitDone = { findNavController().navigateUp() },
                        onDismissSnackbar = { vm.handleEvent(RegisterEvent.DismissSnackbar) }
                    )
                }
            }
        }
    }

    /**
     * Opens the link with an ACTION_VIEW intent; startActivity throws ActivityNotFoundException if
     * no installed app can handle it.
     */
    private fun onClickWebUrl(url: String) {
        val uri = Uri.parse(url)
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
