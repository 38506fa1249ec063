/*
 * Carries app version details for display and exposes the version with a "v" prefix.
 */
package com.tornevia.android.recipebox.common.presentation.model

data class UiAppInfo(val version: String, val isNewVersion: Boolean, val content: String, val download: String) {
    val versionLabel get() = "v$version"
}
