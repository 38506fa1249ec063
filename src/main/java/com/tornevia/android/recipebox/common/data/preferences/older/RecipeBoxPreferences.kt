/*
 * Implements Preferences on a private SharedPreferences file. Each put writes its key through the
 * edit helper, which commits synchronously, and each property reads its key with a fixed default.
 * The token check combines two keys: the token and its expiry. Only appActionStoreFlow reads from
 * somewhere else, the appActionPreferencesStore on the context, which no method here writes.
 */
package com.tornevia.android.recipebox.common.data.preferences.older

import android.content.Context
import android.content.SharedPreferences
import com.tornevia.android.recipebox.AppActionStore
import com.tornevia.android.recipebox.common.data.preferences.PreferencesConstants
import com.tornevia.android.recipebox.common.data.store.appActionPreferencesStore
import com.tornevia.android.recipebox.common.utils.DateTimeUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Keeps its values in the SharedPreferences file of the current RecipeBoxPreferences, under the
 * same uid key, so both read the same signed-in user.
 */
class RecipeBoxPreferences @Inject constructor(
    @ApplicationContext private val context: Context,
) : Preferences {
    /**
     * Changing any of these strings leaves values saved under the old key unread, since readers
     * fall back to their defaults.
     */
    companion object {
        const val KEY_TOKEN = "token"
        const val KEY_TOKEN_EXPIRY = "token_expiry"
        const val KEY_LOGIN_FLAG = "login_flag"
        const val KEY_LOGOUT_FLAG = "logout_flag"
        const val KEY_TARGET_ENERGY = "target_energy"
        const val KEY_DEFAULT_SHOPPINGLIST_ID = "default_shoppinglist_id"
        const val KEY_AGREE_PRIVACY_FLAG = "agree_privacy_flag"
        const val KEY_HAS_NEW_APP_VERSION_FLAG = "has_new_app_version_flag"
    }

    /**
     * The file name comes from the other class with the same simple name, so that class must be
     * written fully qualified here.
     */
    private val preferences: SharedPreferences = context.getSharedPreferences(
        com.tornevia.android.recipebox.common.data.preferences.RecipeBoxPreferences.PREFERENCES_NAME,
        Context.MODE_PRIVATE
    )

    /**
     * All puts inside one block go through a single editor and a single commit.
     */
    private inline fun edit(block: SharedPreferences.Editor.() -> Unit) {
        // commit() writes before returning, so the getters below see the new value at once.
        preferences.edit().apply { block() }.commit()
    }

    override val uid: Long
        get() = preferences.getLong(PreferencesConstants.KEY_UID, 0)

    /**
     * Being suspend does not move the commit off the caller's thread, because no dispatcher is
     * switched here.
     */
    override suspend fun putUid(uid: Long) {
        edit { putLong(PreferencesConstants.KEY_UID, uid) }
    }

    override suspend fun putToken(token: String) {
        edit { putString(KEY_TOKEN, token) }
    }

    override suspend fun putTokenExpiry(expiry: String) {
        edit { putString(KEY_TOKEN_EXPIRY, expiry) }
    }

    override val isTokenOk: Boolean
        get() {
            // getString may return null, so orEmpty turns both a missing and a null value into an
            // empty string, which the blank check rejects before any expiry is read.
            val token = preferences.getString(KEY_TOKEN, "").orEmpty()
            if (token.isBlank()) return false
            // For example, a stored token with an expiry one hour ahead gives true, and once that
            // instant passes the same token gives false.
            val expiry = DateTimeUtils.parseInstantOrMin(preferences.getString(KEY_TOKEN_EXPIRY, "").orEmpty())
            return expiry.isAfter(Instant.now())
        }

    override suspend fun putLoginFlag(flag: Boolean) {
        edit { putBoolean(KEY_LOGIN_FLAG, flag) }
    }

    override suspend fun putLogoutFlag(flag: Boolean) {
        edit { putBoolean(KEY_LOGOUT_FLAG, flag) }
    }

    override val targetEnergy: Int
        get() = preferences.getInt(KEY_TARGET_ENERGY, 0)

    override suspend fun putTargetEnergy(energy: Int) {
        edit { putInt(KEY_TARGET_ENERGY, energy) }
    }

    override val defaultShoppinglistId: Long
        get() = preferences.getLong(KEY_DEFAULT_SHOPPINGLIST_ID, 0)

    override fun putDefaultShoppinglistId(id: Long) {
        edit { putLong(KEY_DEFAULT_SHOPPINGLIST_ID, id) }
    }

    override val agreePrivacyFlag: Boolean
        get() = preferences.getBoolean(KEY_AGREE_PRIVACY_FLAG, false)

    override fun putAgreePrivacyFlag(flag: Boolean) {
        edit { putBoolean(KEY_AGREE_PRIVACY_FLAG, flag) }
    }

    override suspend fun putHasNewAppVersionFlag(flag: Boolean) {
        edit { putBoolean(KEY_HAS_NEW_APP_VERSION_FLAG, flag) }
    }

    override fun appActionStoreFlow(): Flow<AppActionStore> = context.appActionPreferencesStore.data
}
