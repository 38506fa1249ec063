/*
 * Implements the shared repository by combining remote API calls with values kept in preferences.
 * Reads of user data and theme settings come straight from the preferences flow. Each network call
 * whose result is used checks the response's success flag, casts the untyped body to the expected
 * model, and throws InvalidResponseException when the flag is false. Login, registration, password
 * reset and profile refresh all pass the returned account through storeMe, which maps it to a
 * domain user and saves it together with its token, so later reads of user data see the new state.
 * Some calls also write derived values back to preferences, such as the TDEE and the new-version
 * flag.
 */
package com.tornevia.android.recipebox.common.data.repositories

import com.tornevia.android.recipebox.common.data.api.RecipeBoxApi
import com.tornevia.android.recipebox.common.data.api.body.CreateAlipayOrderBody
import com.tornevia.android.recipebox.common.data.api.body.LoginBody
import com.tornevia.android.recipebox.common.data.api.body.RegisterBody
import com.tornevia.android.recipebox.common.data.api.body.ResetPasswordBody
import com.tornevia.android.recipebox.common.data.api.body.SendCodeBody
import com.tornevia.android.recipebox.common.data.api.body.UpdateTDEEBody
import com.tornevia.android.recipebox.common.data.api.body.UseCouponBody
import com.tornevia.android.recipebox.common.data.api.body.UserProfileBody
import com.tornevia.android.recipebox.common.data.api.model.ApiAppInfo
import com.tornevia.android.recipebox.common.data.api.model.ApiMe
import com.tornevia.android.recipebox.common.data.api.model.ApiUploadedImage
import com.tornevia.android.recipebox.common.data.api.model.ApiVipPayment
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiAppInfoMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiMeMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiVipPaymentMapper
import com.tornevia.android.recipebox.common.data.preferences.Preferences
import com.tornevia.android.recipebox.common.domain.InvalidResponseException
import com.tornevia.android.recipebox.common.domain.model.AppInfo
import com.tornevia.android.recipebox.common.domain.model.DarkThemeConfig
import com.tornevia.android.recipebox.common.domain.model.MealPlanCalendarMode
import com.tornevia.android.recipebox.common.domain.model.ThemeBrand
import com.tornevia.android.recipebox.common.domain.model.User
import com.tornevia.android.recipebox.common.domain.model.UserData
import com.tornevia.android.recipebox.common.domain.model.VerifyCodeType
import com.tornevia.android.recipebox.common.domain.model.payment.VipLevelType
import com.tornevia.android.recipebox.common.domain.model.payment.VipPayment
import com.tornevia.android.recipebox.common.domain.repositories.CommonRepository

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Holds no mutable state of its own; everything it persists goes through the injected preferences.
 */
class CommonManager @Inject constructor(
    private val api: RecipeBoxApi,
    private val preferences: Preferences,
    private val apiMeMapper: ApiMeMapper,
    private val apiAppInfoMapper: ApiAppInfoMapper,
    private val apiVipPaymentMapper: ApiVipPaymentMapper,
) : CommonRepository {
    /**
     * Consecutive equal UserData values are dropped, so collectors are not re-notified when
     * preferences re-emit the same data.
     */
    override fun getUserData(): Flow<UserData> = preferences.userData.distinctUntilChanged()
    /**
     * Duplicates are filtered on the whole UserData before mapping, so a change to any other field
     * emits the same theme brand again; getDarkThemeConfig maps first and avoids that.
     */
    override fun getThemeBrand(): Flow<ThemeBrand> = preferences.userData
        .distinctUntilChanged().map {
            it.themeBrand
        }
    /**
     * Because the map runs before distinctUntilChanged, only a real change of the dark theme
     * setting produces a new emission.
     */
    override fun getDarkThemeConfig(): Flow<DarkThemeConfig> = preferences.userData.map {
        it.darkThemeConfig
    }.distinctUntilChanged()

    /**
     * The success branch casts the body to ApiMe; a body of another type fails with
     * ClassCastException rather than InvalidResponseException.
     */
    override suspend fun login(passport: String, password: String) {
        val response = api.login(LoginBody(passport, password))
        if (response.success) {
            // storeMe uses its default here, so the current shopping list id is reset for the
            // newly signed-in account.
            storeMe(response.body as ApiMe)
        } else throw InvalidResponseException()
    }

    override suspend fun register(passport: String, password: String, code: String) {
        val response = api.register(RegisterBody(passport, password, code))
        if (response.success) {
            storeMe(response.body as ApiMe)
        } else throw InvalidResponseException()
    }

    /**
     * The response is not inspected, so a server-side failure to send the code is not reported to
     * the caller.
     */
    override suspend fun sendCode(passport: String, codeType: VerifyCodeType) {
        api.sendCode(SendCodeBody(passport, codeType.code))
    }

    override suspend fun resetPassword(passport: String, password: String, code: String) {
        val response = api.resetPassword(ResetPasswordBody(passport, password, code))
        if (response.success) {
            storeMe(response.body as ApiMe)
        } else throw InvalidResponseException()
    }

    /**
     * Only the token is removed; the other stored user fields are left in place.
     */
    override suspend fun logout() {
        preferences.deleteToken()
    }

    override suspend fun requestUpdateTdee(energy: Int): Int {
        val response = api.updateUserTDEE(UpdateTDEEBody(energy))
        if (response.success) {
            // The body arrives as a generic Number, so a decoded 2150.0 becomes 2150 and any
            // fraction is truncated before it is saved and returned.
            val tdee = (response.body as Number).toInt()
            preferences.setTdee(tdee)
            return tdee
        } else throw InvalidResponseException()
    }

    override suspend fun putHasNewAppVersionFlag(flag: Boolean) {
        preferences.putHasNewAppVersionFlag(flag)
    }

    override suspend fun agreePrivacy() {
        preferences.putAgreePrivacyFlag(true)
    }

    override suspend fun setThemeBrand(themeBrand: ThemeBrand) {
        preferences.setThemeBrand(themeBrand)
    }

    override suspend fun setDarkThemeConfig(darkThemeConfig: DarkThemeConfig) {
        preferences.setDarkThemeConfig(darkThemeConfig)
    }

    override suspend fun setMealPlanCalendarMode(mode: MealPlanCalendarMode) {
        preferences.setMealPlanCalendarMode(mode)
    }

    override suspend fun requestAppInfo(): AppInfo {
        val response = api.getAppInfo()
        if (response.success) {
            val appInfo = apiAppInfoMapper.mapToDomain(response.body as ApiAppInfo)
            // Saving the flag here keeps it in step with the latest server check;
            // putHasNewAppVersionFlag can also set it directly.
            preferences.putHasNewAppVersionFlag(appInfo.isNewVersion)
            return appInfo
        } else throw InvalidResponseException()
    }

    override suspend fun requestVipPayment(): VipPayment {
        val response = api.getVipPayment()
        if (response.success) {
            val payment = apiVipPaymentMapper.mapToDomain(response.body as ApiVipPayment)
            return payment
        } else throw InvalidResponseException()
    }

    override suspend fun createAlipayOrder(level: VipLevelType): String {
        val response = api.createAlipayOrder(CreateAlipayOrderBody(level.code))
        if (response.success) {
            // The body is returned unchanged as the order string for the caller to use.
            return response.body as String
        } else throw InvalidResponseException()
    }

    override suspend fun useCoupon(code: String, level: VipLevelType): String {
        val response = api.useCoupon(UseCouponBody(code, level.code))
        if (response.success) {
            return response.body as String
        } else throw InvalidResponseException()
    }

    override suspend fun requestGetMe(): User {
        val response = api.getMe()
        if (response.success) {
            val user = response.body as ApiMe
            // Passing false keeps the current shopping list selection when the profile is only
            // refreshed, unlike login, register and reset.
            return storeMe(user, false)
        } else throw InvalidResponseException()
    }

    override suspend fun requestEditUserProfile(name: String, avatar: String) {
        val response = api.editUserProfile(UserProfileBody(name, avatar))
        if (response.success) {
            // The name and avatar saved are the ones the server returns, not the arguments, with
            // null stored as an empty string.
            preferences.editUserProfile(
                name = (response.body as ApiMe).name ?: "",
                avatar = (response.body as ApiMe).avatar ?: ""
            )
        } else throw InvalidResponseException()
    }

    /**
     * The response is ignored, so a failed deletion does not throw here and local data is not
     * cleared by this call.
     */
    override suspend fun requestDeleteAccount() {
        api.deleteAccount()
    }

    override suspend fun uploadImage(file: File): String {
        // The file is sent as a multipart part named "file" under its own file name; the returned
        // URL is what the caller stores.
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        val response = api.uploadImage(part)
        if (response.success) {
            return (response.body as ApiUploadedImage).url
        } else throw InvalidResponseException()
    }

    override suspend fun putItemCategory(item: String) {
        preferences.putItemCategory(item)
    }

    override suspend fun deleteItemCategory(items: List<String>) {
        preferences.deleteItemCategory(items)
    }

    override suspend fun resetItemCategory(items: List<String>) {
        preferences.resetItemCategory(items)
    }

    /**
     * Maps once and writes every field in a single setUser call; a null tokenExpiry is saved as an
     * empty string and a null shoppinglistId as 0.
     */
    private suspend fun storeMe(me: ApiMe, resetCurrentShoppinglistId: Boolean = true): User {
        val user = apiMeMapper.mapToDomain(me)
        preferences.setUser(
            user = user,
            token = user.token,
            tokenExpiry = user.tokenExpiry?.toString() ?: "",
            tdee = user.tdee,
            defaultShoppinglistId = me.shoppinglistId ?: 0L,
            resetCurrentShoppinglistId = resetCurrentShoppinglistId,
        )
        // Returning the mapped user lets requestGetMe hand back the same object that was just
        // persisted.
        return user
    }
}
