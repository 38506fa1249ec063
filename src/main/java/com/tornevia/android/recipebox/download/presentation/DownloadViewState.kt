/*
 * Immutable view state holding a single completion flag that starts false.
 */
package com.tornevia.android.recipebox.download.presentation

data class DownloadViewState(
    val downloadIsCompleted: Boolean = false
)
