/*
 * Keeps fixed composable lambdas as properties of one object, so each lambda is built once and
 * every reference shares that instance.
 */
package com.tornevia.android.recipebox.addshoppinglistitems

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.tornevia.android.recipebox.common.ui.icon.BbIcons

object `ComposableSingletons$AddShoppinglistItemsScreenKt` {

    // Empty top app bar actions
    internal val `lambda-1`: @Composable RowScope.() -> Unit = { }

    /**
     * The RowScope receiver lets this lambda fill slots that lay content out in a row.
     */
    internal val `lambda-2`: @Composable RowScope.() -> Unit = {
        Text("\u786e\u5b9a")
    }

    internal val `lambda-3`: @Composable () -> Unit = {
        Text("\u591a\u4e2a\u7269\u54c1\u8bf7\u7528\u5355\u4e2a\u7a7a\u683c\u5206\u5272")
    }

    /**
     * The content description is an empty string rather than null.
     */
    internal val `lambda-4`: @Composable () -> Unit = {
        Icon(BbIcons.checkBorder, "")
    }
}
