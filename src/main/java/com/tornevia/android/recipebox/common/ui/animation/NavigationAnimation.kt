/*
 * Builds paired navigation transitions that combine a scale with a fade. Each one picks its scale
 * from a ScaleTransitionDirection, and each part waits 90 ms before it starts.
 */
package com.tornevia.android.recipebox.common.ui.animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.core.tween

/**
 * INWARDS, the default, starts at 1.1 so content shrinks into place; OUTWARDS starts at 0.9 so it
 * grows in. The fade runs from 0 to full over the same 220 ms.
 */
fun scaleIntoContainer(
    direction: ScaleTransitionDirection = ScaleTransitionDirection.INWARDS,
    initialScale: Float = if (direction == ScaleTransitionDirection.OUTWARDS) 0.9f else 1.1f
): EnterTransition = scaleIn(
    animationSpec = tween(220, delayMillis = 90),
    initialScale = initialScale
)
    .plus(fadeIn(animationSpec = tween(220, delayMillis = 90), initialAlpha = 0.0f))

/**
 * OUTWARDS, the default, ends at 1.1 and INWARDS at 0.9. The fade sets only its delay, so it takes
 * tween's default 300 ms and ends after the 220 ms scale.
 */
fun scaleOutOfContainer(
    direction: ScaleTransitionDirection = ScaleTransitionDirection.OUTWARDS,
    targetScale: Float = if (direction == ScaleTransitionDirection.INWARDS) 0.9f else 1.1f
): ExitTransition = scaleOut(
    animationSpec = tween(durationMillis = 220, delayMillis = 90),
    targetScale = targetScale
)
    .plus(fadeOut(animationSpec = tween(delayMillis = 90), targetAlpha = 0.0f))
