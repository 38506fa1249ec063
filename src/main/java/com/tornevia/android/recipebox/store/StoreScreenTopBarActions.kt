/*
 * Supplies the store screen's two top-bar buttons: an add button that calls onClickInsertFoodBtn
 * and a more button that opens the store actions by setting the caller-owned showStoreActions
 * state.
 */
package com.tornevia.android.recipebox.store

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.tornevia.android.recipebox.common.ui.components.BbAppBarButton
import com.tornevia.android.recipebox.common.ui.icon.BbIcons

internal class StoreScreenTopBarActions(
    private val onClickInsertFoodBtn: () -> Unit,
    private val uiState: StoreUiState,
    private val showStoreActions: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        BbAppBarButton(
            onClick = onClickInsertFoodBtn,
            imageVector = BbIcons.add,
        )
        // The flag is set only when detailIsSuccess is true, so tapping while loading or after an
        // error changes nothing.
        BbAppBarButton(
            onClick = {
                if (uiState.detailIsSuccess) {
                    showStoreActions.value = true
                }
            },
            imageVector = BbIcons.moreVert,
        )
    }
}
