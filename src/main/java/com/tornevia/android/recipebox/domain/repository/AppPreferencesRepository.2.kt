package com.tornevia.android.recipebox.domain.repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.tornevia.android.recipebox.AccountUser
import com.tornevia.android.recipebox.LoginAction
import com.tornevia.android.recipebox.domain.AccountUserSerializer
import com.tornevia.android.recipebox.domain.LoginActionSerializer

/**
 * Top-level delegates keep one DataStore per file in the process; DataStore fails if two instances
 * open the same file.
 */
private val Context.settingsStore: DataStore<Preferences> by preferencesDataStore(
    name = "settings_preferences"
)

/**
 * When account_user.pb is absent, reads yield AccountUserSerializer's default value.
 */
private val Context.accountUserStore: DataStore<AccountUser> by dataStore(
    fileName = "account_user.pb",
    serializer = AccountUserSerializer
)

private val Context.loginActionStore: DataStore<LoginAction> by dataStore(
    fileName = "login_action.pb",
    serializer = LoginActionSerializer
)
