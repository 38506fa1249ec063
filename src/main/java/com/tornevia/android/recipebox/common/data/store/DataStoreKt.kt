/*
 * Exposes the app-action and user protobuf DataStores as Context extension properties, each with
 * its own file and serializer. The top-level dataStore delegate keeps one instance per process, so
 * every Context reaches the same store.
 */
@file:JvmName("DataStoreKt")

package com.tornevia.android.recipebox.common.data.store

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import com.tornevia.android.recipebox.AppActionStore
import com.tornevia.android.recipebox.UserStore

val Context.appActionPreferencesStore: DataStore<AppActionStore> by dataStore(
    fileName = DataStoreConstants.DATA_STORE_APP_ACTION_FILE_NAME,
    serializer = AppActionStoreSerializer
)

val Context.userPreferencesStore: DataStore<UserStore> by dataStore(
    fileName = DataStoreConstants.DATA_STORE_USER_FILE_NAME,
    serializer = UserStoreSerializer
)
