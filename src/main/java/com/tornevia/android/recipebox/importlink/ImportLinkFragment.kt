/*
 * Hosts the link-import screen as a Compose view and forwards every user action to
 * ImportLinkViewModel as an ImportLinkEvent through handleEvent. The view model's theme brand and
 * UI state are collected into the composition, so the screen redraws from that state alone. Each
 * time the view is started, the fragment waits one second and then offers clipboard text that is a
 * web URL to the view model. Opening a new recipe goes through the view model, which is handed
 * gotoRecipe as a callback.
 */
package com.tornevia.android.recipebox.importlink

import android.net.Uri
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.tornevia.android.recipebox.MainGraphDirections
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

@AndroidEntryPoint
class ImportLinkFragment : Hilt_ImportLinkFragment() {

    val vm: ImportLinkViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed rather than
        // when the view leaves the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            val themeBrand = vm.themeBrand.collectAsStateWithLifecycle().value
            // Collection pauses while the view lifecycle is below STARTED, so no state is gathered
            // for a stopped screen.
            val uiState by vm.uiState.collectAsStateWithLifecycle()
            val keyboardController = LocalSoftwareKeyboardController.current
            BbTheme(themeBrand = themeBrand) {
                // The keyboard is hidden before Parse is sent, and gotoRecipe is passed by
                // reference so the view model supplies the recipe id.
                ImportLinkScreen(
                    uiState = uiState,
                    onBackButtonClick = { findNavController().navigateUp() },
                    onInputTextChange = { vm.handleEvent(ImportLinkEvent.InputTextChange(it)) },
                    onDismissSnackbar = { vm.handleEvent(ImportLinkEvent.DismissSnackbar) },
                    onParseButtonClick = {
                        keyboardController?.hide()
                        vm.handleEvent(ImportLinkEvent.Parse)
                    },
                    onClickViewNew = {
                        vm.handleEvent(
                            ImportLinkEvent.ClickNewRecipe(callback = ::gotoRecipe)
                        )
                    },
                    onGotoHelpSite = ::gotoSupportSite,
                    onGotoContact = { findNavController().navigate(ImportLinkFragmentDirections.actionToContact()) }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewStateUpdates()
    }

    private fun observeViewStateUpdates() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The block re-runs on every return to STARTED, so the clipboard is checked again each
            // time the screen comes back; leaving within the second cancels the delay and skips
            // the check.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // check the clipboard one second after the screen is started
                launch {
                    delay(1.seconds)
                    initClipboardListener()
                }
            }
        }
    }

    fun gotoRecipe(id: Long) {
        findNavController().navigate(
            MainGraphDirections.actionToRecipe(id)
        )
    }

    /**
     * offers the clipboard text for import when it is a web url
     */
    @Suppress("DEPRECATION")
    fun initClipboardListener() {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // A missing clip, or one whose description lacks plain text, does nothing.
        if (clipboard.hasPrimaryClip() && clipboard.primaryClipDescription?.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN) == true) {
            clipboard.primaryClip?.getItemAt(0)?.text?.toString()?.let {
                // matches() needs the whole text to be a URL, so a link with surrounding words is
                // ignored.
                if (Patterns.WEB_URL.matcher(it).matches()) vm.handleEvent(ImportLinkEvent.ClipboardHasUrl(it))
            }
        }
    }

    fun gotoSupportSite() {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://recipebox.example/supportsite")
            startActivity(intent)
        } catch (e: Exception) {
            // When no app can take the view intent, the exception message becomes a snackbar, or
            // an empty text when the message is null.
            vm.handleEvent(
                ImportLinkEvent.ShowSnackbar(
                    UiSnackbarState(e.message ?: "")
                )
            )
        }
    }

}
