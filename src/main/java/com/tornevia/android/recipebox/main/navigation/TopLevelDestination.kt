/*
 * Lists the app's top-level destinations. Each one pairs a filled icon for the selected state and
 * an outlined icon for the unselected state with string resources for its label and title.
 */
package com.tornevia.android.recipebox.main.navigation

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.vector.ImageVector
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.ui.icon.BbIcons

/**
 * Both entries use the same string resource for the label and the title.
 */
enum class TopLevelDestination(
    val selectedIcon: ImageVector,
    val unselectedIcon: ImageVector,
    @StringRes val iconTextId: Int,
    @StringRes val titleTextId: Int,
) {
    PANTRY(
        selectedIcon = BbIcons.pantry,
        unselectedIcon = BbIcons.pantryBorder,
        iconTextId = R.string.pantry,
        titleTextId = R.string.pantry,
    ),
    MINE(
        selectedIcon = BbIcons.mine,
        unselectedIcon = BbIcons.mineBorder,
        iconTextId = R.string.mine,
        titleTextId = R.string.mine,
    )
}
