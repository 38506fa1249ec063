/*
 * Sealed event type whose only case, DownloadIsCompleted, is a singleton object.
 */
package com.tornevia.android.recipebox.download.presentation

sealed class DownloadEvent {
    object DownloadIsCompleted : DownloadEvent()
}
