package com.tornevia.android.recipebox.common.ui.components

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer

/**
 * Asks a ScrollableCapturable for a picture of its whole content.
 */
class ScrollableCaptureController {
    internal var requests by mutableIntStateOf(0)
        private set

    fun capture() {
        requests++
    }
}

@Composable
fun rememberScrollableCaptureController(): ScrollableCaptureController =
    remember { ScrollableCaptureController() }

/**
 * Shows its content in a vertical scroll and, on each controller.capture(), hands a bitmap of all
 * of the content (also the part scrolled out of view) or the error to onCaptured.
 */
@Composable
fun ScrollableCapturable(
    modifier: Modifier = Modifier,
    controller: ScrollableCaptureController,
    onCaptured: (Bitmap?, Throwable?) -> Unit,
    content: @Composable () -> Unit
) {
    val layer = rememberGraphicsLayer()
    val onResult by rememberUpdatedState(onCaptured)
    LaunchedEffect(controller.requests) {
        if (controller.requests == 0) return@LaunchedEffect
        val result = runCatching { layer.toImageBitmap().asAndroidBitmap() }
        onResult(result.getOrNull(), result.exceptionOrNull())
    }
    Column(modifier = modifier.verticalScroll(rememberScrollState())) {
        Box(modifier = Modifier.drawWithContent {
            layer.record { this@drawWithContent.drawContent() }
            drawLayer(layer)
        }) {
            content()
        }
    }
}
