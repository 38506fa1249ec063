/*
 * Describes an app release and checks whether its version is newer.
 */
package com.tornevia.android.recipebox.domain.model

import java.util.Date

data class AppInfo(
    val id: Long,
    val version: String,
    val content: String,
    val created: Date
) {
    /**
     * Compares major, minor, then patch as integers, so 1.2.10 beats 1.2.9; equal versions give
     * false; a non-numeric part, or a missing part that is reached, throws and returns true.
     */
    fun isNewVersion(oldVersion: String): Boolean {
        try {
            val oldv = oldVersion.split(".").map { it.toInt() }
            val newv = this.version.split(".").map { it.toInt() }
            if (newv[0] > oldv[0]) return true
            if (newv[0] == oldv[0] && newv[1] > oldv[1]) return true
            if (newv[0] == oldv[0] && newv[1] == oldv[1] && newv[2] > oldv[2]) return true
        } catch (_: Exception) {
            // A version that cannot be compared counts as new
            return true
        }
        return false
    }
}
