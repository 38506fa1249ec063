/*
 * Direction the scale transition helpers read to pick a scale of 0.9 or 1.1.
 */
package com.tornevia.android.recipebox.common.ui.animation

enum class ScaleTransitionDirection {
    INWARDS,
    OUTWARDS
}
