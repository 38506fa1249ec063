/*
 * Holds an immutable snapshot of the tag square screen. Store tags and custom-food tags each track
 * their own loading state, so one list can show loading while the other is ready. The defaults
 * give empty lists that are not yet loaded.
 */
package com.tornevia.android.recipebox.tagsquare

import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.LoadingState.Loading
import com.tornevia.android.recipebox.common.domain.LoadingState.NotYet
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

data class TagSquareUiState(
    val storeTagLoadingState: LoadingState = NotYet,
    val customFoodTagListLoadingState: LoadingState = NotYet,
    val snackbarState: UiSnackbarState? = null,
    val storeTagList : List<Pair<String, String>> = emptyList(),
    val customFoodTagList : List<Pair<String, String>> = emptyList()
) {
    /**
     * This is true only while the state is Loading. NotYet and any other state give false.
     */
    val storeTagIsLoading: Boolean
        get() = this.storeTagLoadingState is Loading
    val customFoodTagIsLoading: Boolean
        get() = this.customFoodTagListLoadingState is Loading
}
