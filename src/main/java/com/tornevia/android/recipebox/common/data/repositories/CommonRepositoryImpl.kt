/*
 * Connects the remote API, the local cache and stored preferences for account, payment, item
 * category and app-level data. Most network calls follow one pattern: the body is mapped or
 * returned only when the response's success flag is set, otherwise InvalidResponseException is
 * thrown. Several of them also route every exception through handleApiError, which on
 * UnauthorizedException blanks the token and raises the login flag before rethrowing. Login,
 * register and reset password all finish in storeMe, which fills the cache and preferences.
 * currentUser reads the cache by the uid that storeMe saved, so it only yields a real user after
 * one of those calls has succeeded.
 */
package com.tornevia.android.recipebox.common.data.repositories

import com.tornevia.android.recipebox.AppActionStore
import com.tornevia.android.recipebox.common.VerifyCodeType
import com.tornevia.android.recipebox.common.data.api.RecipeBoxApi
import com.tornevia.android.recipebox.common.data.api.body.CreateAlipayOrderBody
import com.tornevia.android.recipebox.common.data.api.body.LoginBody
import com.tornevia.android.recipebox.common.data.api.body.RegisterBody
import com.tornevia.android.recipebox.common.data.api.body.ResetPasswordBody
import com.tornevia.android.recipebox.common.data.api.body.SendCodeBody
import com.tornevia.android.recipebox.common.data.api.body.UpdateTDEEBody
import com.tornevia.android.recipebox.common.data.api.body.UseCouponBody
import com.tornevia.android.recipebox.common.data.api.model.ApiMe
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiAppInfoMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiMeMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiVipPaymentMapper
import com.tornevia.android.recipebox.common.data.cache.Cache
import com.tornevia.android.recipebox.common.data.cache.model.CachedItemCategory
import com.tornevia.android.recipebox.common.data.cache.model.CachedUser
import com.tornevia.android.recipebox.common.data.preferences.older.Preferences
import com.tornevia.android.recipebox.common.domain.InvalidResponseException
import com.tornevia.android.recipebox.common.domain.UnauthorizedException
import com.tornevia.android.recipebox.common.domain.model.AppInfo
import com.tornevia.android.recipebox.common.domain.model.User
import com.tornevia.android.recipebox.common.domain.model.payment.VipLevelType
import com.tornevia.android.recipebox.common.domain.model.payment.VipPayment
import com.tornevia.android.recipebox.common.domain.repositories.older.CommonRepository
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class CommonRepositoryImpl @Inject constructor(
    private val api: RecipeBoxApi,
    private val preferences: Preferences,
    private val cache: Cache,
    private val apiMeMapper: ApiMeMapper,
    private val apiAppInfoMapper: ApiAppInfoMapper,
    private val apiVipPaymentMapper: ApiVipPaymentMapper,
) : CommonRepository {
    /**
     * The InvalidResponseException thrown for an unsuccessful response is caught by the same catch
     * and passes through handleApiError like any network error
     */
    override suspend fun requestAppInfo(): AppInfo = try {
        val result = api.getAppInfo()
        if (result.success) {
            apiAppInfoMapper.mapToDomain(result.body)
        } else {
            throw InvalidResponseException()
        }
    } catch (e: Exception){
        throw handleApiError(e)
    }

    /**
     * Read from preferences on every access, so currentUid and each new currentUser flow see
     * whatever uid was stored last
     */
    private val uid: Long
        get() = preferences.uid

    /**
     * The uid is taken once, when the getter runs, so a flow obtained before a login keeps
     * watching the old uid. A missing cache row becomes User.invalidUser, so collectors never
     * receive null
     */
    override val currentUser: Flow<User>
        get() = cache.getUser(uid).distinctUntilChanged().map {
            it?.toDomain() ?: User.invalidUser
        }

    override val currentUid: Long get() = uid

    override suspend fun requestVipPayment(): VipPayment = try {
        val result = api.getVipPayment()
        if (result.success) {
            apiVipPaymentMapper.mapToDomain(result.body)
        } else {
            throw InvalidResponseException()
        }
    } catch (e: Exception) {
        throw handleApiError(e)
    }

    /**
     * Only sends the value to the server; the local copy is written separately by updateUserTDEE
     */
    override suspend fun requestUpdateUserTDEE(energy: Int) {
        try {
            api.updateUserTDEE(UpdateTDEEBody(energy))
        }catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    /**
     * The same value goes to both the cached user row and preferences, mirroring what storeMe does
     * with the server's tdee
     */
    override suspend fun updateUserTDEE(energy: Int) {
        cache.updateUserTargetEnergy(uid, energy)
        preferences.putTargetEnergy(energy)
    }

    override suspend fun login(passport: String, password: String) {
        val result = api.login(LoginBody(passport, password))
        if (result.success) {
            storeMe(result.body)
        } else {
            throw InvalidResponseException()
        }
    }

    override suspend fun register(passport: String, password: String, code: String) {
        val result = api.register(RegisterBody(passport, password, code))
        if (result.success) {
            storeMe(result.body)
        } else {
            throw InvalidResponseException()
        }
    }

    /**
     * The response is not checked, so a rejected request completes without an exception here
     */
    override suspend fun sendCode(passport: String, codeType: VerifyCodeType) {
        api.sendCode(SendCodeBody(passport, codeType.code))
    }

    override suspend fun resetPassword(passport: String, password: String, code: String) {
        val result = api.resetPassword(ResetPasswordBody(passport, password, code))
        if (result.success) {
            storeMe(result.body)
        } else {
            throw InvalidResponseException()
        }
    }

    /**
     * Only the token is blanked. The cached user, uid and other preferences stay as they were
     */
    override suspend fun logout() {
        preferences.putToken("")
    }

    /**
     * Refreshes the cached user only. Unlike storeMe, it leaves uid, token, target energy and
     * shopping list id in preferences untouched
     */
    override suspend fun fetchMe() {
        try {
            val result = api.getMe()
            if (result.success) {
                val user = apiMeMapper.mapToDomain(result.body)
                cache.storeUsers(listOf(CachedUser.fromDomain(user)))
            } else {
                throw InvalidResponseException()
            }
        } catch (e: Exception){
            throw handleApiError(e)
        }
    }

    override suspend fun requestDeleteAccount() {
        api.deleteAccount()
    }

    /**
     * Decided entirely by preferences.isTokenOk, so it changes when logout or handleApiError
     * blanks the token
     */
    override fun isLogin(): Boolean = preferences.isTokenOk

    override fun appActionFlow(): Flow<AppActionStore> {
        return preferences.appActionStoreFlow()
    }

    override suspend fun putHasNewAppVersionFlag(flag: Boolean) {
        preferences.putHasNewAppVersionFlag(flag)
    }

    /**
     * The whole file is sent as a form part named "file" under the file's own name, and the
     * server's reply supplies the resulting URL
     */
    override suspend fun uploadImage(file: File): String {
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val partImage = MultipartBody.Part.createFormData("file", file.name, requestFile)
        val result = api.uploadImage(partImage)
        if(result.success) {
            return result.body.url
        } else {
            throw InvalidResponseException()
        }
    }

    override fun getAgreePrivacyFlag(): Boolean = preferences.agreePrivacyFlag

    override fun putAgreePrivacyFlag(flag: Boolean) {
        preferences.putAgreePrivacyFlag(flag)
    }

    /**
     * The order string comes straight from the response body without mapping
     */
    override suspend fun createAlipayOrder(level: VipLevelType): String = try{
        val result = api.createAlipayOrder(CreateAlipayOrderBody(level.code))
        if (result.success) {
            result.body
        } else {
            throw InvalidResponseException()
        }
    }catch (e: Exception){
        throw handleApiError(e)
    }

    /**
     * Both the coupon text and the level code are sent, and the body string is returned as is
     */
    override suspend fun useCoupon(code: String, level: VipLevelType): String = try{
        val result = api.useCoupon(UseCouponBody(code, level.code))
        if (result.success) {
            result.body
        } else {
            throw InvalidResponseException()
        }
    }catch (e: Exception){
        throw handleApiError(e)
    }

    override fun getItemCategoriesFlow(): Flow<List<String>> {
        // Null emissions from the cache are skipped, so the first value only arrives once
        // categories exist; each list is reduced to its names
        return cache.getItemCategoriesFlow().filterNotNull().map {
            it.map { category ->
                category.name
            }
        }
    }

    override suspend fun getItemCategories(): List<String> {
        return cache.getItemCategories().map {
            it.name
        }
    }

    /**
     * Each name becomes a CachedItemCategory whose first argument is 0L
     */
    override suspend fun storeItemCategories(names: List<String>) {
        cache.storeItemCategories(
            names.map {
                CachedItemCategory(0L, it)
            }
        )
    }

    /**
     * Categories are removed by name, not by id
     */
    override suspend fun deleteItemCategories(names: List<String>) {
        cache.deleteItemCategories(names)
    }

    /**
     * Mapping happens before any write, so a mapping failure leaves cache and preferences
     * unchanged
     */
    private suspend fun storeMe(me: ApiMe) {
        val user = apiMeMapper.mapToDomain(me)
        cache.storeUsers(listOf(CachedUser.fromDomain(user)))
        preferences.putUid(user.id)
        // Missing values fall back to zero: a body with shoppinglistId null and tdee null stores
        // 0L and 0
        preferences.putDefaultShoppinglistId(me.shoppinglistId ?: 0L)
        preferences.putTargetEnergy(me.tdee ?: 0)
        // The session is only replaced when both token and expiry are present
        if (!me.token.isNullOrBlank() && !me.tokenExpiry.isNullOrBlank()) {
            preferences.putToken(me.token)
            preferences.putTokenExpiry(me.tokenExpiry)
        }
        // Both flags are cleared after every successful store, which undoes the login request that
        // handleApiError sets on an unauthorized response
        preferences.putLoginFlag(false)
        preferences.putLogoutFlag(false)
    }

    // An unauthorized response drops the stored token and asks for a new login
    private suspend fun handleApiError(error: Exception): Exception {
        // Only UnauthorizedException clears the session. Any other exception, including
        // InvalidResponseException, comes back unchanged so the caller can rethrow it
        if (error is UnauthorizedException) {
            preferences.putToken("")
            preferences.putLoginFlag(true)
        }
        return error
    }
}
