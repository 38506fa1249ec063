/*
 * Holds the key name under which the user id is stored.
 */
package com.tornevia.android.recipebox.common.data.preferences

internal object PreferencesConstants {
    const val KEY_UID = "uid"
}
