/*
 * Holds two shared composable lambdas that draw text labels in a RowScope slot, for callers that
 * take such content.
 */
package com.tornevia.android.recipebox.common.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.tornevia.android.recipebox.R

@Suppress("FunctionName")
internal object `ComposableSingletons$LinkDialogKt` {
  /**
   * Reads the platform's cancel string rather than an app resource.
   */
  internal val cancelLabel: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(android.R.string.cancel))
  }

  internal val doneLabel: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.done))
  }
}
