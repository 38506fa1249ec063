/*
 * Declares the app-wide operations on the account, VIP payment, app settings and item categories
 * that the rest of the app calls through one interface. Flow members can be collected for ongoing
 * updates, while suspend members return or throw once per call and must run in a coroutine.
 */
package com.tornevia.android.recipebox.common.domain.repositories.older

import com.tornevia.android.recipebox.AppActionStore
import com.tornevia.android.recipebox.common.VerifyCodeType
import com.tornevia.android.recipebox.common.domain.model.AppInfo
import com.tornevia.android.recipebox.common.domain.model.User
import com.tornevia.android.recipebox.common.domain.model.payment.VipLevelType
import com.tornevia.android.recipebox.common.domain.model.payment.VipPayment
import java.io.File
import kotlinx.coroutines.flow.Flow

interface CommonRepository {
    suspend fun requestAppInfo(): AppInfo

    val currentUser: Flow<User>

    /**
     * Read directly, without suspending, unlike the currentUser stream.
     */
    val currentUid: Long

    suspend fun requestVipPayment(): VipPayment

    suspend fun requestUpdateUserTDEE(energy: Int)

    suspend fun updateUserTDEE(energy: Int)

    suspend fun login(passport: String, password: String)

    suspend fun register(passport: String, password: String, code: String)

    suspend fun sendCode(passport: String, codeType: VerifyCodeType)

    suspend fun resetPassword(passport: String, password: String, code: String)

    suspend fun logout()

    suspend fun fetchMe()

    suspend fun requestDeleteAccount()

    /**
     * Not suspend, so callers can check it synchronously outside a coroutine.
     */
    fun isLogin(): Boolean

    fun appActionFlow(): Flow<AppActionStore>

    suspend fun putHasNewAppVersionFlag(flag: Boolean)

    suspend fun uploadImage(file: File): String

    fun getAgreePrivacyFlag(): Boolean

    fun putAgreePrivacyFlag(flag: Boolean)

    /**
     * Takes the plan as a VipLevelType rather than a raw code, so only the three known plans can
     * be ordered.
     */
    suspend fun createAlipayOrder(level: VipLevelType): String

    suspend fun useCoupon(code: String, level: VipLevelType): String

    fun getItemCategoriesFlow(): Flow<List<String>>

    suspend fun getItemCategories(): List<String>

    suspend fun storeItemCategories(names: List<String>)

    suspend fun deleteItemCategories(names: List<String>)
}
