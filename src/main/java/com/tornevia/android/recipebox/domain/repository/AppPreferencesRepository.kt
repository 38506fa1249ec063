/*
 * Keeps app settings and account state in several stores: a Preferences DataStore, typed
 * DataStores for the account user and the pending login action, and SharedPreferences holding a
 * copy of the token and uid. Account updates write the typed store first, then setTokenAndUid
 * mirrors token and uid into the in-memory fields and SharedPreferences. That lets isLogin answer
 * synchronously without collecting a flow. The init block loads the mirror when the repository is
 * built.
 */
package com.tornevia.android.recipebox.domain.repository

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.preference.PreferenceManager
import com.tornevia.android.recipebox.AccountUser
import com.tornevia.android.recipebox.LoginAction
import com.tornevia.android.recipebox.domain.AccountUserSerializer
import com.tornevia.android.recipebox.domain.LoginActionSerializer
import java.io.IOException
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * Top-level delegates give one store per file for each Context, since DataStore allows only a
 * single active instance per file.
 */
private val Context.settingsStore: DataStore<Preferences> by preferencesDataStore(
    name = "settings_preferences"
)

private val Context.accountUserStore: DataStore<AccountUser> by dataStore(
    fileName = "account_user.pb",
    serializer = AccountUserSerializer
)

private val Context.loginActionStore: DataStore<LoginAction> by dataStore(
    fileName = "login_action.pb",
    serializer = LoginActionSerializer
)

class AppPreferencesRepository(context: Context) {
    private object Constants {
        const val TOKEN_KEY = "tokenKey"
        const val UID_KEY = "uidKey"
    }

    var currentDeepLink = ""

    private val preferenceManager: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(context)
    }

    private val settingsStore: DataStore<Preferences> = context.settingsStore

    private val accountUserStore: DataStore<AccountUser> = context.accountUserStore

    private val loginActionStore: DataStore<LoginAction> = context.loginActionStore

    val loginActionFlow: Flow<LoginAction> = loginActionStore.data
        .catch {
            // A failed read of the file emits an empty default user instead of ending the flow;
            // any other error is rethrown.
            if (it is IOException) {
                emit(LoginAction.getDefaultInstance())
            } else throw it
        }

    val accountUserFlow: Flow<AccountUser> = accountUserStore.data
        .catch {
            if (it is IOException) {
                emit(AccountUser.getDefaultInstance())
            } else throw it
        }

    // Uses only the mirrored fields, for example uid 0 after clearAccountUser gives false even
    // with a token left over.
    fun isLogin() = token.isNotBlank() && uid > 0

    suspend fun clearAccountUser() {
        // VIP expiry is set to the current time with state Expired, and every other field is
        // zeroed or emptied.
        updateAccountUser(0L, "", "", Calendar.getInstance().time, AccountUser.VipState.Expired, "", 0, 0)
        setTokenAndUid()
    }

    suspend fun updateAccountUser(
        uid: Long, name: String, avatar: String, vipExpired: Date, vipState: AccountUser.VipState,
        token: String, bmr: Int, tdee: Int) {
        accountUserStore.updateData {
            it.toBuilder()
                .setUid(uid).setName(name).setVipExpired(vipExpired.time).setVipState(vipState).setAvatar(avatar)
                .setToken(token).setBmr(bmr).setTdee(tdee)
                .build()
        }
        setTokenAndUid(token, uid)
    }

    suspend fun updateAccountUserBMR(bmr: Int, tdee: Int) {
        accountUserStore.updateData {
            val b = it.toBuilder()
            // Zero or negative values keep the stored number, for example bmr 0 and tdee 2100
            // changes only tdee.
            if (bmr > 0) b.setBmr(bmr)
            if (tdee > 0) b.setTdee(tdee)
            b.build()
        }
        // Writes the current in-memory token and uid back unchanged.
        setTokenAndUid(token, uid)
    }

    suspend fun updateVipExpiry(expiry: Date, state: AccountUser.VipState) {
        accountUserStore.updateData {
            it.toBuilder().setVipExpired(expiry.time).setVipState(state).build()
        }
    }

    // An invalid token also drops the stored token and uid
    suspend fun setLoginAction(action: LoginAction.Type) {
        loginActionStore.updateData {
            it.toBuilder().setType(action).build()
        }
        // The default uid argument resets uid to 0 as well, while the token in accountUserStore
        // stays as it was.
        if (action == LoginAction.Type.INVALID_TOKEN) setTokenAndUid("")
    }

    suspend fun clearLoginAction() {
        loginActionStore.updateData { it.toBuilder().setType(LoginAction.Type.EMPTY).build() }
    }

    // These are assigned in init below, because property initializers and init blocks run in
    // declaration order.
    var token: String
    var uid: Long

    init {
        val (tempToken, tempUId) = getTokenAndUid()
        token = tempToken
        uid = tempUId
    }

    private fun setTokenAndUid(token: String = "", uid: Long = 0L) {
        this@AppPreferencesRepository.token = token
        this@AppPreferencesRepository.uid = uid
        // apply() saves to disk in the background, but the fields above change at once, so isLogin
        // sees the new values right away.
        preferenceManager.edit().putLong(Constants.UID_KEY, uid).putString(Constants.TOKEN_KEY, token).apply()
    }

    private fun getTokenAndUid(): Pair<String, Long> {
        // getString is nullable on this platform API, so a null falls back to an empty token.
        return (preferenceManager.getString(Constants.TOKEN_KEY, "") ?: "") to preferenceManager.getLong(Constants.UID_KEY, 0L)
    }
}
