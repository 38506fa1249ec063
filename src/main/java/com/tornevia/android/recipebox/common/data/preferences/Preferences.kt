/*
 * Declares the contract for the app's stored user settings: one userData flow to observe the
 * current state, plus suspend setters for the login token, profile, TDEE, theme, shopping list
 * ids, sync items, item categories, recent items, meal plan calendar mode and two flags. Setters
 * return nothing, so callers see the effect of a write by collecting userData rather than from the
 * call itself.
 */
package com.tornevia.android.recipebox.common.data.preferences

import com.tornevia.android.recipebox.common.domain.model.DarkThemeConfig
import com.tornevia.android.recipebox.common.domain.model.MealPlanCalendarMode
import com.tornevia.android.recipebox.common.domain.model.ShoppinglistItemState
import com.tornevia.android.recipebox.common.domain.model.ThemeBrand
import com.tornevia.android.recipebox.common.domain.model.User
import com.tornevia.android.recipebox.common.domain.model.UserData
import kotlinx.coroutines.flow.Flow

interface Preferences {

    val userData: Flow<UserData>

    suspend fun setUser(
        user: User,
        token: String,
        tokenExpiry: String,
        tdee: Int,
        defaultShoppinglistId: Long,
        resetCurrentShoppinglistId: Boolean
    )

    suspend fun deleteToken()

    suspend fun editUserProfile(name: String, avatar: String)

    suspend fun setTdee(tdee: Int)

    suspend fun setDarkThemeConfig(darkThemeConfig: DarkThemeConfig)

    suspend fun setThemeBrand(themeBrand: ThemeBrand)


    suspend fun afterDeleteShoppinglist(id: Long)

    suspend fun setShoppinglistId(
        defaultId: Long,
        currentId: Long,
    )

    suspend fun clearShoppinglistSyncItem()

    suspend fun putShoppinglistSyncItems(items: List<Pair<Long, ShoppinglistItemState>>)

    suspend fun putItemCategory(item: String)

    suspend fun resetItemCategory(items: List<String>)

    suspend fun deleteItemCategory(items: List<String>)

    suspend fun putRecentShoppinglistItem(items: List<String>)

    suspend fun clearRecentShoppinglistItems()

    suspend fun setMealPlanCalendarMode(mode: MealPlanCalendarMode)

    suspend fun putAgreePrivacyFlag(flag: Boolean)

    suspend fun putHasNewAppVersionFlag(flag: Boolean)

    /**
     * The only member that is neither a flow nor suspending, so it can be called outside a
     * coroutine.
     */
    fun getUid(): Long
}
