/*
 * Shows the contact screen as Compose content inside a fragment, themed from the shared view
 * model's brand flow. The screen's two callbacks come back here: one navigates up the back stack,
 * the other copies a value to the clipboard and confirms with a snackbar.
 */
package com.tornevia.android.recipebox.contact

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.findNavController
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.BaseViewModel
import com.tornevia.android.recipebox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactFragment : Hilt_ContactFragment() {
    private val vm by viewModels<BaseViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the ComposeView leaves its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The theme is collected only while the view lifecycle is at least started, and
                // each new brand value recomposes the screen.
                BbTheme(vm.themeBrand.collectAsStateWithLifecycle().value) {
                    ContactScreen(
                        onClickNavigationIcon = { findNavController().navigateUp() },
                        onCopyClick = { key, value, message -> onCopyData(key, value, message)}
                    )
                }
            }
        }
    }

    private fun onCopyData(key: String, value:String, message: String) {
        // If the fragment has no context, the `as?` cast yields null and the copy is skipped, but
        // the snackbar still shows.
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        // The key becomes the clip's label, and the value becomes the copied text.
        val clipData = ClipData.newPlainText(key, value)
        clipboard?.setPrimaryClip(clipData)

        // `requireView` throws if the fragment's view is not created.
        Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
    }
}
