package com.tornevia.android.recipebox.common.data.preferences.older

import com.tornevia.android.recipebox.AppActionStore
import kotlinx.coroutines.flow.Flow

interface Preferences {
    /**
     * Returns 0 when no user has been stored.
     */
    val uid: Long

    suspend fun putUid(uid: Long)

    suspend fun putToken(token: String)

    suspend fun putTokenExpiry(expiry: String)

    /**
     * True while a non-blank token is stored whose expiry lies in the future.
     */
    val isTokenOk: Boolean

    /**
     * Raised when the server refused the token, so the app asks for a new login.
     */
    suspend fun putLoginFlag(flag: Boolean)

    suspend fun putLogoutFlag(flag: Boolean)

    val targetEnergy: Int

    suspend fun putTargetEnergy(energy: Int)

    val defaultShoppinglistId: Long

    fun putDefaultShoppinglistId(id: Long)

    val agreePrivacyFlag: Boolean

    fun putAgreePrivacyFlag(flag: Boolean)

    suspend fun putHasNewAppVersionFlag(flag: Boolean)

    fun appActionStoreFlow(): Flow<AppActionStore>
}
