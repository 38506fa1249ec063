/*
 * Hosts the mine screen as Compose content inside a fragment. It collects two view model flows,
 * one for the theme brand and one for the screen state, and passes them to the theme and the
 * screen. Each screen callback becomes a navigation action, an external view intent, or a call on
 * the host activity. Callbacks that need the activity do nothing when the host is not a
 * MainActivity.
 */
package com.tornevia.android.recipebox.mine

import android.content.Intent
import android.net.Uri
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
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.MainGraphDirections
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.ui.theme.BbTheme
import com.tornevia.android.recipebox.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MineFragment : Hilt_MineFragment() {

    private val vm by viewModels<MineViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is built in code instead of inflated from a layout, and the ComposeView becomes
        // the fragment's root view.
        return ComposeView(requireContext()).apply {
            // This ties disposal of the composition to the view tree's lifecycle owner, which for
            // a fragment is its view lifecycle, not to window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Each value is collected only while the lifecycle is at least STARTED, and every
                // emission triggers recomposition with the new theme or state.
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                BbTheme(themeBrand = themeBrand) {
                    MineScreen(
                        uiState = uiState,
                        onClickDrawer = { (activity as? MainActivity)?.openDrawer() },
                        onClickSettings = { findNavController().navigate(MineFragmentDirections.actionToSettings()) },
                        onClickHead = { findNavController().navigate(MainGraphDirections.actionToEditProfile()) },
                        onClickCoin = { findNavController().navigate(MainGraphDirections.actionToPayment()) },
                        onClickContact = { findNavController().navigate(MineFragmentDirections.actionToContact()) },
                        onClickSupport = { goToWeb("https://app.example/supportsite") },
                        onClickUrl = { goToWeb(it) },
                        onClickAppNewVersion = { handelAppNewVersion() }
                    )
                }
            }
        }
    }

    /**
     * Any exception from parsing or launching is caught, for example when no installed app handles
     * the view intent, and the user sees a short snackbar instead of a crash.
     */
    private fun goToWeb(url: String) {
        try {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        } catch (e: Exception) {
            Snackbar.make(requireView(), R.string.invalid_uri, Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * The hard-coded false is forwarded unchanged, and the call is skipped when the activity is
     * absent or of another type.
     */
    private fun handelAppNewVersion() {
        (activity as? MainActivity)?.checkAppUpgrade(false)
    }

}
