package com.tornevia.android.recipebox.recipehome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView

// Compose content of the home screen, wiring every screen callback to the fragment or its view.
private class RecipeHomeFragmentOnCreateViewContent(
    private val fragment: RecipeHomeFragment,
    private val uiStateDelegate: State<RecipeHomeUiState>,
    private val view: ComposeView,
) {
    @Composable
    operator fun invoke() {
        // Reading the State's value inside the composable subscribes this scope, so each new ui
        // state recomposes the screen with it.
        val state = uiStateDelegate.value
        // Callbacks are passed by position, so RecipeHomeScreen's parameter order decides which
        // action each one handles; reordering this list rewires them. New callback instances are
        // built on every recomposition.
        RecipeHomeScreen(
            state,
            ContentCallback1(fragment),
            ContentCallback6(view),
            ContentCallback7(fragment),
            ContentCallback8(fragment),
            ContentCallback9(fragment),
            ContentCallback10(fragment),
            ContentCallback11(fragment),
            ContentCallback12(fragment, view),
            ContentCallback13(fragment),
            ContentCallback14(fragment),
            ContentCallback15(fragment),
            ContentCallback16(fragment, view),
            ContentCallback17(fragment),
            ContentCallback18(fragment),
            ContentCallback19(fragment),
            ContentCallback20(fragment),
            ContentCallback21(fragment),
            ContentCallback22(fragment),
            ContentCallback23(fragment),
            ContentCallback2(fragment),
            ContentCallback24(fragment),
            ContentCallback25(fragment),
            ContentCallback26(fragment),
            ContentCallback27(fragment),
            ContentCallback3(fragment),
            ContentCallback28(fragment),
            ContentCallback29(fragment),
            ContentCallback30(fragment),
            ContentCallback4(fragment),
            ContentCallback31(fragment),
            ContentCallback32(fragment),
            ContentCallback5(fragment),
            ContentCallback33(fragment),
            ContentCallback34(view),
            ContentCallback35(fragment),
            ContentCallback36(fragment),
            ContentCallback37(fragment),
            ContentCallback38(fragment),
            ContentCallback39(fragment),
        )
    }
}
