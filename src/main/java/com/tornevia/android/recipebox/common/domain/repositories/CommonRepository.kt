/*
 * Declares app-wide operations for the user and settings: theme and calendar preferences, account
 * sign-up, login and removal, profile and energy updates, item categories, VIP payments and image
 * upload. Dark theme and theme brand are each read as a Flow and written by a suspend setter, so
 * observers see new values by collecting rather than by polling. Every other member is a suspend
 * function and must be called from a coroutine.
 */
package com.tornevia.android.recipebox.common.domain.repositories

import com.tornevia.android.recipebox.common.domain.model.AppInfo
import com.tornevia.android.recipebox.common.domain.model.DarkThemeConfig
import com.tornevia.android.recipebox.common.domain.model.MealPlanCalendarMode
import com.tornevia.android.recipebox.common.domain.model.ThemeBrand
import com.tornevia.android.recipebox.common.domain.model.User
import com.tornevia.android.recipebox.common.domain.model.UserData
import com.tornevia.android.recipebox.common.domain.model.VerifyCodeType
import com.tornevia.android.recipebox.common.domain.model.payment.VipLevelType
import com.tornevia.android.recipebox.common.domain.model.payment.VipPayment
import java.io.File
import kotlinx.coroutines.flow.Flow

interface CommonRepository {
    /**
     * Returns a Flow rather than a snapshot, so each collector keeps receiving UserData values as
     * they are emitted.
     */
    fun getUserData(): Flow<UserData>

    fun getDarkThemeConfig(): Flow<DarkThemeConfig>
    suspend fun setDarkThemeConfig(darkThemeConfig: DarkThemeConfig)

    fun getThemeBrand(): Flow<ThemeBrand>
    suspend fun setThemeBrand(themeBrand: ThemeBrand)

    suspend fun setMealPlanCalendarMode(mode: MealPlanCalendarMode)

    suspend fun requestAppInfo(): AppInfo

    suspend fun agreePrivacy()

    suspend fun sendCode(passport: String, codeType: VerifyCodeType)

    suspend fun register(passport: String, password: String, code: String)

    suspend fun login(passport: String, password: String)

    suspend fun resetPassword(passport: String, password: String, code: String)

    suspend fun requestGetMe(): User

    suspend fun requestEditUserProfile(
        name: String,
        avatar: String,
    )

    suspend fun logout()

    suspend fun requestUpdateTdee(energy: Int): Int

    suspend fun putHasNewAppVersionFlag(flag: Boolean)

    /**
     * putItemCategory takes one String, while deleteItemCategory and resetItemCategory take lists,
     * so removal and reset handle several categories in one call.
     */
    suspend fun putItemCategory(item: String)
    suspend fun deleteItemCategory(items: List<String>)
    suspend fun resetItemCategory(items: List<String>)

    suspend fun requestDeleteAccount()

    suspend fun useCoupon(code: String, level: VipLevelType): String

    suspend fun createAlipayOrder(level: VipLevelType): String

    suspend fun requestVipPayment(): VipPayment

    suspend fun uploadImage(file: File): String
}
