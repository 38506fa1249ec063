/*
 * Wraps the Material 3 Scaffold with project defaults, so screens get a full-size layout on the
 * surface colour with empty optional slots. Every argument passes straight through except the
 * modifier, which also gets fillMaxSize.
 */
package com.tornevia.android.recipebox.common.ui.presentation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * By default, contentColor is the colour that contentColorFor picks for containerColor, so
 * overriding only the container still gives a matching content colour. The content lambda receives
 * the inner padding that keeps it clear of the bars and insets, and it must apply that padding
 * itself.
 */
@Composable
fun BbScaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    containerColor: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(containerColor),
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (innerPadding: PaddingValues) -> Unit
) {
    // The caller's modifier comes first in the chain, with fillMaxSize appended after it.
    Scaffold(
        modifier.fillMaxSize(),
        topBar = topBar,
        bottomBar = bottomBar,
        snackbarHost = snackbarHost,
        floatingActionButton = floatingActionButton,
        containerColor = containerColor,
        contentColor = contentColor,
        contentWindowInsets = contentWindowInsets,
        content = content
    )
}
