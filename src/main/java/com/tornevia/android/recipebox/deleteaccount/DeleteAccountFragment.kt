/*
 * Hosts the delete-account screen as a Compose view inside a Hilt-injected fragment. The view
 * model supplies the theme brand and screen state as flows. These are collected only while the
 * view's lifecycle is at least started. User actions go back to the view model as
 * DeleteAccountEvent values through handleEvent. A successful deletion finishes the whole activity
 * instead of navigating up.
 */
package com.tornevia.android.recipebox.deleteaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.findNavController
import com.tornevia.android.recipebox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeleteAccountFragment : Hilt_DeleteAccountFragment() {

  /**
   * Scoped to this fragment, so its state survives configuration changes but not the fragment's
   * removal.
   */
  private val vm: DeleteAccountViewModel by viewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return ComposeView(requireContext()).apply {
      // Ties the composition to the fragment's view lifecycle, so it is disposed when the view is
      // destroyed even if the fragment stays in the back stack.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
        val uiState by vm.uiState.collectAsStateWithLifecycle()

        BbTheme(themeBrand = themeBrand) {
          DeleteAccountScreen(
            uiState = uiState,
            onClickNavigation = { findNavController().navigateUp() },
            onDismissSnackbar = { vm.handleEvent(DeleteAccountEvent.DismissSnackbar) },
            onSubmit = { vm.handleEvent(DeleteAccountEvent.Submit) },
            onSuccess = {
              requireActivity().finish()
            },
          )
        }
      }
    }
  }
}
