/*
 * Describes an app release with its version, content, download value and creation time.
 */
package com.tornevia.android.recipebox.common.domain.model

import java.time.Instant

data class AppInfo(
    val version: String,
    val isNewVersion: Boolean,
    val content: String,
    val download: String,
    val created: Instant
) {
    /**
     * Adds a "v" prefix, so version "2.3.1" becomes "v2.3.1".
     */
    val versionName: String
        get() = "v${version}"
}
