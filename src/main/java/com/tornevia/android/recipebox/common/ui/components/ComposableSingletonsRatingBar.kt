/*
 * Stacks BbRatingBar at each half-step rating from 0 to 5 in a single Column, held as one shared
 * composable lambda. Every bar gets a no-op change callback, so the rating passed in is never
 * updated.
 */
package com.tornevia.android.recipebox.common.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Suppress("FunctionName")
internal object `ComposableSingletons$RatingBarKt` {
  internal val lambda_1: @Composable () -> Unit = {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // The eleven calls step by 0.5, so the first is 0f and the last is 5f.
      BbRatingBar(modifier = Modifier, rating = 0f, onRatingChange = {})
      BbRatingBar(modifier = Modifier, rating = 0.5f, onRatingChange = {})
      BbRatingBar(modifier = Modifier, rating = 1f, onRatingChange = {})
      BbRatingBar(modifier = Modifier, rating = 1.5f, onRatingChange = {})
      // Only the 2f bar sets showLabel to true, and the others keep BbRatingBar's default.
      BbRatingBar(modifier = Modifier, rating = 2f, showLabel = true, onRatingChange = {})
      BbRatingBar(modifier = Modifier, rating = 2.5f, onRatingChange = {})
      BbRatingBar(modifier = Modifier, rating = 3f, onRatingChange = {})
      BbRatingBar(modifier = Modifier, rating = 3.5f, onRatingChange = {})
      BbRatingBar(modifier = Modifier, rating = 4f, onRatingChange = {})
      BbRatingBar(modifier = Modifier, rating = 4.5f, onRatingChange = {})
      BbRatingBar(modifier = Modifier, rating = 5f, onRatingChange = {})
    }
  }
}
