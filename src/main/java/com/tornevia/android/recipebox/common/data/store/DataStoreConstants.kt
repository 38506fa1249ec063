/*
 * File names under which DataStore persists the two protobuf preference stores.
 */
package com.tornevia.android.recipebox.common.data.store

object DataStoreConstants {
    const val DATA_STORE_APP_ACTION_FILE_NAME = "recipebox_app_action_prefs.pb"
    const val DATA_STORE_USER_FILE_NAME = "recipebox_user_prefs.pb"
}
