/*
 * Declares a parameterless marker annotation that reflection can still read at runtime.
 */
package com.tornevia.android.recipebox.common.ui.components

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class ThemePreviews
