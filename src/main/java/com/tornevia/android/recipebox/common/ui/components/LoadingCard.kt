/*
 * Renders a full-width loading or failure block: the public wrapper adds width and vertical
 * spacing, then the private content stacks a spinner, an error heading and message, and a retry
 * button, each shown independently from its own parameter.
 */
package com.tornevia.android.recipebox.common.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LoadingCard(
    modifier: Modifier = Modifier,
    loading: Boolean = false,
    errorMessage: String? = null,
    retry: (() -> Unit)? = null
) {
    // The 32dp vertical padding is set here and the content adds 16dp horizontal padding inside,
    // so the two stack.
    LoadingCardContent(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 32.dp ),
        loading = loading,
        errorMessage = errorMessage,
        retry = retry
    )
}

@Composable
private fun LoadingCardContent(
    modifier: Modifier = Modifier,
    loading: Boolean = false,
    errorMessage: String? = null,
    retry: (() -> Unit)? = null
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Spinner and error are not exclusive; both appear when loading is true and a message is
        // set.
        if (loading) {
            CircularProgressIndicator()
        }
        // A null or blank message hides both texts, so an empty string shows no error.
        if (!errorMessage.isNullOrBlank()) {
            Text(
                text = "(･Д･。",
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleLarge
            )
            Text(
                text = errorMessage,
                modifier = Modifier.padding(top = 8.dp),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        // The button appears whenever a callback is passed, even with no error or while loading.
        retry?.let {
            BbButton(
                modifier = Modifier.padding(top = 16.dp),
                onClick = it
            ) {
                Text("重试")
            }
        }
    }
}
