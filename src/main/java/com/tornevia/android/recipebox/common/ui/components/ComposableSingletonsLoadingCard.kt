/*
 * Keeps one shared composable label lambda for RowScope content slots.
 */
package com.tornevia.android.recipebox.common.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Suppress("FunctionName")
internal object `ComposableSingletons$LoadingCardKt` {
  /**
   * Its text is a literal, not a localized resource.
   */
  internal val lambda_1: @Composable RowScope.() -> Unit = {
    Text(text = "重试")
  }
}
