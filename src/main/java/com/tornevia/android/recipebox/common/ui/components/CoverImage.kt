/*
 * Shows cover pictures through Coil. CoverImage loads any model into a shaped surface, and
 * CoverImageWithEntry puts a click target over it that shows an add-photo icon while no picture is
 * set. Both use the theme's imageBackground colour, which shows behind the picture, around
 * transparent parts and while nothing has loaded.
 */
package com.tornevia.android.recipebox.common.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.theme.LocalExtendedThemeColors

/**
 * An image (url, Uri, file or resource, as Coil takes it) cropped to fill the shape, on the
 * image background colour; the placeholder shows while it loads or when it fails.
 */
@Composable
fun CoverImage(
    modifier: Modifier = Modifier,
    model: Any?,
    contentDescription: String? = null,
    shape: Shape = RectangleShape,
    @DrawableRes placeholderRes: Int? = null,
    elevations: Dp = 0.dp,
    crossfade: Boolean = true,
    allowHardware: Boolean = true,
    clickable: Boolean = true,
    onClick: (() -> Unit)? = null
) {
    // Clicks are wired only when clickable is true and onClick is not null; either one alone
    // leaves the surface inert.
    Surface(
        modifier = if (clickable && onClick != null) modifier.clickable(onClick = onClick) else modifier,
        shape = shape,
        color = LocalExtendedThemeColors.current.imageBackground,
        shadowElevation = elevations
    ) {
        // With placeholderRes, the same drawable serves as the placeholder while loading, the
        // error image on failure and the fallback for a null model; without it nothing is drawn
        // and the background shows. Crop fills the whole shape and trims the longer side.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(model)
                .crossfade(crossfade)
                .allowHardware(allowHardware)
                .apply { placeholderRes?.let { placeholder(it).error(it).fallback(it) } }
                .build(),
            contentDescription = contentDescription,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * A cover that opens the image entry when clicked; an empty cover shows the add-photo icon.
 */
@Composable
fun CoverImageWithEntry(
    modifier: Modifier = Modifier,
    model: Any?,
    shape: Shape = RectangleShape,
    onClick: () -> Unit
) {
    // The whole box takes the click, whether it shows a picture or the empty icon.
    Box(modifier = modifier.clickable(onClick = onClick), contentAlignment = Alignment.Center) {
        // Empty means null or a blank String, so "  " counts as empty, while any Uri or File
        // counts as a picture.
        val empty = model == null || (model is String && model.isBlank())
        if (empty) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(LocalExtendedThemeColors.current.imageBackground, shape),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = BbIcons.addAPhoto,
                    contentDescription = "选择封面",
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        } else {
            // No onClick is passed here, so only the outer box handles the click.
            CoverImage(modifier = Modifier.fillMaxSize(), model = model, shape = shape)
        }
    }
}
