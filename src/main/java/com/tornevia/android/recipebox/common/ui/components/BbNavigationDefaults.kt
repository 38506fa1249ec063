/*
 * Maps navigation colors to roles in the current MaterialTheme color scheme; the getters are
 * composable because the scheme is read during composition.
 */
package com.tornevia.android.recipebox.common.ui.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

object BbNavigationDefaults {
    @Composable
    fun navigationContentColor() = MaterialTheme.colorScheme.onSurfaceVariant

    @Composable
    fun navigationSelectedItemColor() = MaterialTheme.colorScheme.onPrimaryContainer

    @Composable
    fun navigationIndicatorColor() = MaterialTheme.colorScheme.primaryContainer

}
