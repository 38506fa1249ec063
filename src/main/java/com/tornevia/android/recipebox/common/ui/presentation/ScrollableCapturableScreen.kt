/*
 * Wraps caller content in ScrollableCapturable, stacks it in a surface-coloured column with an
 * optional footer, and splits that component's nullable bitmap and error result into separate
 * success and error callbacks.
 */
package com.tornevia.android.recipebox.common.ui.presentation

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.tornevia.android.recipebox.common.ui.components.ScrollableCapturable
import com.tornevia.android.recipebox.common.ui.components.ScrollableCaptureController
import com.tornevia.android.recipebox.common.ui.components.rememberScrollableCaptureController

@Composable
fun ScrollableCapturableScreen(
    modifier: Modifier = Modifier,
    controller: ScrollableCaptureController = rememberScrollableCaptureController(),
    listState: ScrollState = rememberScrollState(),
    showAppEntry: Boolean = true,
    onCapturedSuccess: (Bitmap) -> Unit,
    onCapturedError: (Throwable) -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    // Bitmap and error are checked independently, so both callbacks fire if both are non-null and
    // neither fires if both are null.
    ScrollableCapturable(
        modifier = modifier,
        controller = controller,
        onCaptured = { bitmap, error ->
            bitmap?.let { onCapturedSuccess(it) }
            error?.let { onCapturedError(it) }
        }
    ) {
        // The background is set on the column, so the caller's content sits on the surface colour.
        Column(
            modifier = Modifier.background(MaterialTheme.colorScheme.surface),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            content()
            // Placed after content so the footer ends the column; showAppEntry false leaves only
            // the caller's content.
            if (showAppEntry) PosterQrCodeBottom(Modifier.fillMaxWidth())
        }
    }
}


/**
 * Surface coloured surfaceContainerHighest whose size comes from the modifier, which the screen
 * passes as fillMaxWidth.
 */
@Composable
fun PosterQrCodeBottom(modifier: Modifier = Modifier){
    Surface(
        modifier = modifier,
        color = MaterialTheme.colorScheme.surfaceContainerHighest
    ) {

    }
}
