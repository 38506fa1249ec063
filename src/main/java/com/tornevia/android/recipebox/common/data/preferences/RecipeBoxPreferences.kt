/*
 * Keeps the signed-in user's session and app settings in a proto-backed DataStore, plus a private
 * SharedPreferences file that holds only the user id so it can be read without suspending. Each
 * suspend setter calls updateData, copies the stored message into a builder, changes some fields
 * and builds a replacement message. userData turns every stored message into a UserData and fills
 * gaps: built-in item categories merged with the user's own, a 2500 fallback for tdee, and
 * follow-system for any theme value that is unset or unknown. setUser is the only method that
 * writes the uid to both stores.
 */
package com.tornevia.android.recipebox.common.data.preferences

import android.content.Context
import android.content.SharedPreferences

import androidx.datastore.core.DataStore

import com.tornevia.android.recipebox.DarkThemeConfigProto
import com.tornevia.android.recipebox.UserPreferences
import com.tornevia.android.recipebox.common.Constants
import com.tornevia.android.recipebox.common.domain.model.DarkThemeConfig
import com.tornevia.android.recipebox.common.domain.model.MealPlanCalendarMode
import com.tornevia.android.recipebox.common.domain.model.ShoppinglistItemState
import com.tornevia.android.recipebox.common.domain.model.ThemeBrand
import com.tornevia.android.recipebox.common.domain.model.User
import com.tornevia.android.recipebox.common.domain.model.UserData
import com.tornevia.android.recipebox.common.utils.DateTimeUtils

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class RecipeBoxPreferences @Inject constructor(
    private val userPreferences: DataStore<UserPreferences>,
    @ApplicationContext context: Context,
) : Preferences {
    companion object {
        const val PREFERENCES_NAME = "RECIPE_BOX_PREFERENCES"
    }
    /**
     * Opened once per instance in private mode; the only key this class writes to it is "uid".
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * commit() writes to disk before returning, so getUid sees the new value straight away; its
     * success flag is ignored.
     */
    private inline fun edit(block: SharedPreferences.Editor.() -> Unit) {
        preferences.edit().apply { block() }.commit()
    }

    override suspend fun setUser(
        user: User,
        token: String,
        tokenExpiry: String,
        tdee: Int,
        defaultShoppinglistId: Long,
        resetCurrentShoppinglistId: Boolean
    ) {
        // The SharedPreferences uid is written before the DataStore update, so if updateData
        // fails, getUid already returns the new id while userData still shows the old one.
        edit { putLong("uid", user.id) }
        userPreferences.updateData {
            it.toBuilder()
                .setUid(user.id)
                .setName(user.name)
                .setAvatar(user.avatar)
                .setVipLifetime(user.vipLifetime)
                .setVipExpiry(user.vipExpiry.toString())
                .setCreated(user.created.toString())
                .also { builder ->
                    if (token.isNotBlank() && tokenExpiry.isNotBlank()) {
                        // Token and expiry are replaced only when both are non-blank, so calling
                        // setUser with empty strings refreshes the profile but keeps the existing
                        // session token.
                        builder.setToken(token).setTokenExpiry(tokenExpiry)
                    }
                }
                .setDefaultShoppinglist(defaultShoppinglistId)
                .also { userProtoBuilder ->
                    if (resetCurrentShoppinglistId)
                        // Without the reset flag the current shopping list stays as it was, even
                        // though the default id has just been overwritten.
                        userProtoBuilder.setCurrentShoppinglist(defaultShoppinglistId)
                }
                .also { // update tdee when valid
                    // A tdee of zero or below leaves the stored value untouched rather than
                    // clearing it.
                    if (tdee > 0) {
                        it.setTdee(tdee)
                    }
                }
                .build()
        }
    }

    override suspend fun editUserProfile(name: String, avatar: String) {
        userPreferences.updateData { it.toBuilder().setName(name).setAvatar(avatar).build() }
    }

    override suspend fun deleteToken() {
        // Only the token is blanked; tokenExpiry and all profile fields stay as they are.
        userPreferences.updateData { it.toBuilder().setToken("").build() }
    }

    /**
     * Returns 0 when setUser has never run in this private preferences file.
     */
    override fun getUid(): Long = preferences.getLong("uid", 0)
    override suspend fun setTdee(tdee: Int) {
        userPreferences.updateData { it.toBuilder().setTdee(tdee).build() }
    }

    override suspend fun putAgreePrivacyFlag(flag: Boolean) {
        userPreferences.updateData { it.toBuilder().setAgreePrivacy(flag).build() }
    }

    override suspend fun putHasNewAppVersionFlag(flag: Boolean) {
        userPreferences.updateData { it.toBuilder().setHasNewVersion(flag).build() }
    }

    override suspend fun setThemeBrand(themeBrand: ThemeBrand) {
        userPreferences.updateData { it.toBuilder().setBrandTheme(themeBrand.code).build() }
    }

    override suspend fun setDarkThemeConfig(darkThemeConfig: DarkThemeConfig) {
        userPreferences.updateData {
            it.toBuilder().setDarkThemeConfig(
                when (darkThemeConfig) {
                    DarkThemeConfig.FOLLOW_SYSTEM -> DarkThemeConfigProto.DARK_THEME_CONFIG_FOLLOW_SYSTEM
                    DarkThemeConfig.LIGHT -> DarkThemeConfigProto.DARK_THEME_CONFIG_LIGHT
                    DarkThemeConfig.DARK -> DarkThemeConfigProto.DARK_THEME_CONFIG_DARK
                }
            ).build()
        }
    }

    override suspend fun setMealPlanCalendarMode(mode: MealPlanCalendarMode) {
        userPreferences.updateData {
            it.toBuilder().setMealPlanCalendarMode(mode.code).build()
        }
    }

    override suspend fun putItemCategory(item: String) {
        userPreferences.updateData {
            // The map is used as a set of names whose value is always true; removing the key first
            // and then putting it leaves exactly one entry for the item.
            it.toBuilder().removeItemCategory(item).putItemCategory(item, true).build()
        }
    }

    override suspend fun deleteItemCategory(items: List<String>) {
        userPreferences.updateData {
            it.toBuilder().also { builder ->
                items.forEach { itemCategory ->
                    builder.removeItemCategory(itemCategory)
                }
            }.build()
        }
    }

    /**
     * Replaces the whole set of custom categories: the map is cleared first, then each non-blank
     * name is added, so ["Fruit", " "] leaves only "Fruit".
     */
    override suspend fun resetItemCategory(items: List<String>) {
        userPreferences.updateData {
            it.toBuilder().also { builder ->
                builder.clearItemCategory()
                items.forEach { itemCategory ->
                    if (itemCategory.isNotBlank())
                        builder.putItemCategory(itemCategory, true)
                }
            }.build()
        }
    }

    /**
     * An id of zero or below leaves its field unchanged; for example setShoppinglistId(0, 7)
     * updates only the current list to 7.
     */
    override suspend fun setShoppinglistId(defaultId: Long, currentId: Long) {
        userPreferences.updateData {
            it.toBuilder().also { builder ->
                if (defaultId > 0) builder.setDefaultShoppinglist(defaultId)
                if (currentId > 0) builder.setCurrentShoppinglist(currentId)
            }.build()
        }
    }

    override suspend fun afterDeleteShoppinglist(id: Long) {
        userPreferences.updateData {
            it.toBuilder().also { builder ->
                val currentId = builder.currentShoppinglist
                val defaultId = builder.defaultShoppinglist
                // Only the current list is moved back to the default; the default id itself is not
                // changed here, even when it equals the deleted id.
                if (currentId == id) {
                    // just reset current shoppinglist if current is being deleted
                    builder.setCurrentShoppinglist(defaultId)
                }
            }.build()
        }
    }


    /**
     * For each pair, any existing entry for that id is removed first, and the state code is stored
     * only for ids above zero. For example, (5, state) replaces the code held for list 5, while
     * (0, state) only removes the key 0.
     */
    override suspend fun putShoppinglistSyncItems(items: List<Pair<Long, ShoppinglistItemState>>) {
        userPreferences.updateData {
            it.toBuilder().also { builder ->
                items.forEach { pair ->
                    builder.removeShoppinglistSyncItems(pair.first)
                    if (pair.first > 0) {
                        builder.putShoppinglistSyncItems(pair.first, pair.second.code)
                    }
                }
            }.build()
        }
    }

    override suspend fun clearShoppinglistSyncItem() {
        userPreferences.updateData {
            it.toBuilder().clearShoppinglistSyncItems().build()
        }
    }

    /**
     * Items are kept as keys with the value true, so repeated names collapse into a single entry.
     */
    override suspend fun putRecentShoppinglistItem(items: List<String>) {
        userPreferences.updateData {
            it.toBuilder().also { builder ->
                items.forEach { item ->
                    builder.removeRecentShoppinglistItems(item)
                        .putRecentShoppinglistItems(item, true)
                }
            }.build()
        }
    }

    override suspend fun clearRecentShoppinglistItems() {
        userPreferences.updateData { it.toBuilder().clearRecentShoppinglistItems().build() }
    }

    override val userData: Flow<UserData> =
        userPreferences.data.map { userPreferences ->
            val itemCategory = Constants.ITEM_CATEGORY.toMutableSet().also {
                it.addAll(userPreferences.itemCategoryMap.keys)
            }.toList()
            // The timestamp strings stored by setUser through toString() are parsed back into
            // instants here. A tdee that was never set reads as 0 from the proto and is reported
            // as 2500.
            UserData(
                userPreferences.uid,
                userPreferences.name,
                userPreferences.avatar,
                userPreferences.token,
                DateTimeUtils.parseInstantOrMin(userPreferences.tokenExpiry),
                DateTimeUtils.parseInstantOrMin(userPreferences.created),
                userPreferences.vipLifetime,
                DateTimeUtils.parseInstantOrMin(userPreferences.vipExpiry),
                if (userPreferences.tdee > 0) userPreferences.tdee else 2500,
                userPreferences.agreePrivacy,
                userPreferences.hasNewVersion,
                itemCategory,
                ThemeBrand.from(userPreferences.brandTheme),
                when (userPreferences.darkThemeConfig) {
                    // A store that has never had a theme saved reads as UNSPECIFIED, so new users
                    // follow the system theme.
                    null,
                    DarkThemeConfigProto.UNRECOGNIZED,
                    DarkThemeConfigProto.DARK_THEME_CONFIG_UNSPECIFIED,
                    DarkThemeConfigProto.DARK_THEME_CONFIG_FOLLOW_SYSTEM -> DarkThemeConfig.FOLLOW_SYSTEM
                    DarkThemeConfigProto.DARK_THEME_CONFIG_LIGHT -> DarkThemeConfig.LIGHT
                    DarkThemeConfigProto.DARK_THEME_CONFIG_DARK -> DarkThemeConfig.DARK
                },
                userPreferences.defaultShoppinglist,
                userPreferences.currentShoppinglist,
                userPreferences.shoppinglistSyncItemsMap.map {
                    // Stored integer codes are converted back into ShoppinglistItemState, which
                    // reverses the .code written by putShoppinglistSyncItems.
                    it.key to ShoppinglistItemState.build(it.value)
                },
                userPreferences.recentShoppinglistItemsMap.keys.toList(),
                MealPlanCalendarMode.from(userPreferences.mealPlanCalendarMode),
            )
        }

}
