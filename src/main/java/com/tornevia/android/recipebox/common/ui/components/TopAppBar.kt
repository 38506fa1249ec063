/*
 * Wraps the Material 3 TopAppBar in three overloads that differ only in how the trailing action
 * area is filled: one icon button, a caller-supplied RowScope slot, or one text button. Every
 * overload shows the title on a single line that ends in an ellipsis when too long, tags the bar
 * with the same test tag, and sends the navigation icon through the icon form of BbAppBarButton.
 * Both BbAppBarButton overloads tint their content with onSurface through LocalContentColor, and
 * BbTransparentAppBarButton is a smaller surface-coloured icon button.
 */
package com.tornevia.android.recipebox.common.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.tornevia.android.recipebox.common.ui.icon.BbIcons

/**
 * Top app bar with a navigation icon button and a single action icon button.
 */
@Composable
fun BbTopAppBar(
    modifier: Modifier = Modifier,
    title: String,
    navigationIcon: ImageVector,
    navigationIconContentDescription: String? = null,
    actionIcon: ImageVector,
    actionIconContentDescription: String? = null,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
    onClickNavigation:()->Unit = {},
    onClickAction:()->Unit = {}
) {
    // softWrap false together with maxLines 1 keeps a long title from making the bar taller, so
    // the text is cut with an ellipsis instead.
    TopAppBar(
        title = {
            Text(
                text = title,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
        },
        modifier = modifier.testTag("niaTopAppBar"),
        navigationIcon ={
            BbAppBarButton(
                onClick = onClickNavigation,
                imageVector = navigationIcon,
                contentDescription = navigationIconContentDescription
            )
        },
        actions = {
            BbAppBarButton(
                onClick = onClickAction,
                imageVector = actionIcon,
                contentDescription = actionIconContentDescription
            )
        },
        colors = colors
    )
}

/**
 * Variant that passes the actions slot through unchanged, so callers can put any number of items
 * in the row; titleModifier reaches only the title Text, while modifier, with the test tag
 * appended, applies to the whole bar.
 */
@Composable
fun BbTopAppBar(
    modifier: Modifier = Modifier,
    titleModifier: Modifier = Modifier,
    title: String,
    navigationIcon: ImageVector,
    navigationIconContentDescription: String? = null,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
    onClickNavigation:()->Unit = {},
    actions:@Composable RowScope.()->Unit = {}
) {
    // The actions lambda defaults to empty, so the bar has no trailing content unless the caller
    // supplies some.
    TopAppBar(
        title = {
            Text(
                text = title,
                modifier = titleModifier,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
        },
        modifier = modifier.testTag("niaTopAppBar"),
        navigationIcon ={
            BbAppBarButton(
                onClick = onClickNavigation,
                imageVector = navigationIcon,
                contentDescription = navigationIconContentDescription
            )
        },
        actions = actions,
        colors = colors
    )
}

/**
 * Variant with a text action; actionText is a required String that the other overloads lack, so
 * passing it selects this overload.
 */
@Composable
fun BbTopAppBar(
    modifier: Modifier = Modifier,
    title: String,
    navigationIcon: ImageVector,
    navigationIconContentDescription: String? = null,
    actionText: String,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
    onClickNavigation:()->Unit = {},
    onClickAction:()->Unit = {}
) {
    // Here actions calls the text form of BbAppBarButton, which draws a TextButton rather than an
    // IconButton.
    TopAppBar(
        title = {
            Text(
                text = title,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
        },
        modifier = modifier.testTag("niaTopAppBar"),
        navigationIcon ={
            BbAppBarButton(
                onClick = onClickNavigation,
                imageVector = navigationIcon,
                contentDescription = navigationIconContentDescription
            )
        },
        actions = {
            BbAppBarButton(
                onClick = onClickAction,
                text = actionText
            )
        },
        colors = colors
    )
}

/**
 * Icon button whose colour defaults to onSurface of the current theme, and a caller can change it
 * through tint.
 */
@Composable
fun BbAppBarButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    imageVector: ImageVector,
    contentDescription: String? = null,
    tint: Color = MaterialTheme.colorScheme.onSurface,
) {
    // Icon takes its default tint from LocalContentColor, so providing tint here colours the Icon
    // below.
    CompositionLocalProvider(LocalContentColor provides tint) {
        // size(48.dp) comes after the caller's modifier in the chain, so it sets a 48 by 48 dp
        // button unless the caller's modifier already fixed a size, because an earlier size in a
        // chain takes precedence.
        IconButton(
            onClick = onClick,
            modifier = modifier.size(48.dp),
            enabled = enabled
        ) {
            Icon(
                imageVector = imageVector,
                contentDescription = contentDescription
            )
        }
    }
}

/**
 * Text-labelled variant; unlike the icon form it has no tint parameter and provides onSurface
 * directly.
 */
@Composable
fun BbAppBarButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    enabled: Boolean = true
){
    CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onSurface) {
        TextButton(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled
        ) {
            Text(text = text)
        }
    }
}

/**
 * Icon button drawn on a 40 dp Surface in the theme's surface colour and medium shape, with a 24
 * dp onSurface icon inside.
 */
@Composable
fun BbTransparentAppBarButton(
    modifier: Modifier = Modifier,
    onClick:()->Unit,
    imageVector: ImageVector,
) {
    // Giving onClick to the Surface makes the whole 40 dp area clickable.
    Surface(
        onClick = onClick,
        modifier = modifier.size(40.dp),
        shape = ShapeDefaults.Medium,
        color = MaterialTheme.colorScheme.surface
    ) {
        // The Box fills the Surface, so centre alignment leaves (40 − 24) / 2 = 8 dp around the
        // icon on each side.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = imageVector,
                contentDescription = "",
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colorScheme.onSurface
            )
        }
    }
}

/**
 * Sample call of the first overload, using the search icon for navigation and moreVert as the
 * action.
 */
@Composable
private fun NiaTopAppBarPreview() {
    BbTopAppBar(
        title = "android",
        navigationIcon = BbIcons.search,
        navigationIconContentDescription = "Navigation icon",
        actionIcon = BbIcons.moreVert,
        actionIconContentDescription = "Action icon"
    )
}
