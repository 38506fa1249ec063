/*
 * Displays recipe steps as full-screen pages in a dialog. onCreateView fetches the steps once from
 * the parent fragment through Listener, then returns a ComposeView whose pager has one page per
 * step. The top bar shows the position as current/total, and its close icon dismisses the dialog.
 * Each page stacks the step title, an optional square cover image and the step text.
 */
package com.tornevia.android.recipebox.cookmode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.ui.components.BbTopAppBar
import com.tornevia.android.recipebox.common.ui.components.CoverImage
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.model.UiRecipeStep
import com.tornevia.android.recipebox.common.ui.presentation.BbScaffold
import com.tornevia.android.recipebox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the steps of the host's recipe one page at a time; the host is a parent fragment
 * implementing Listener.
 */
@AndroidEntryPoint
class CookModeDialog : Hilt_CookModeDialog() {

    /**
     * The parent fragment must implement this. onCreateView casts to it without a check, so a
     * parent that doesn't implement it, or a missing parent, makes view creation throw.
     */
    interface Listener {
        fun getRecipeSteps(): List<UiRecipeStep>
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Fetched once per view creation and captured by the composition; the parent is not asked
        // again while this view lives.
        val steps = (parentFragment as Listener).getRecipeSteps()
        return ComposeView(requireContext()).apply {
            // Tears down the composition when the lifecycle that owns this view tree is destroyed,
            // not merely when the view leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BbTheme {
                    // pageCount reads the captured list, so the count equals steps.size and stays
                    // fixed for this view. An empty list gives a pager with no pages.
                    val pagerState = rememberPagerState(pageCount = { steps.size })
                    // The title turns the 0-based page into a 1-based position. For example, 5
                    // steps on the third page gives "3/5"; with no steps the title is blank.
                    BbScaffold(
                        topBar = {
                            BbTopAppBar(
                                title = if (steps.isEmpty()) "" else "${pagerState.currentPage + 1}/${steps.size}",
                                navigationIcon = BbIcons.close,
                                onClickNavigation = { dismiss() }
                            )
                        }
                    ) { innerPadding ->
                        HorizontalPager(
                            state = pagerState,
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(innerPadding)
                        ) { page ->
                            val step = steps[page]
                            // Each page gets its own scroll state, so a long step scrolls
                            // vertically inside its own page.
                            Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                                Text(
                                    text = step.title,
                                    modifier = Modifier.padding(16.dp),
                                    style = MaterialTheme.typography.titleMedium
                                )
                                // A blank cover skips the image, so the title and the content then
                                // sit directly together.
                                if (step.cover.isNotBlank()) {
                                    // Full width with aspect ratio 1 makes the image a square as
                                    // wide as the page.
                                    CoverImage(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .aspectRatio(1f),
                                        model = step.cover,
                                        shape = RectangleShape
                                    )
                                }
                                Text(
                                    text = step.content,
                                    modifier = Modifier.padding(16.dp),
                                    style = MaterialTheme.typography.bodyLarge
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
