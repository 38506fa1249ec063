/*
 * Holds a signed-in user's profile and app settings, with defaults for most settings. It turns the
 * stored instants into display text and into login and membership checks. The formatted dates are
 * worked out once, on first read, while the checks compare against the current clock on every
 * call.
 */
package com.tornevia.android.recipebox.common.domain.model

import com.tornevia.android.recipebox.common.utils.toLocalDateTime
import java.time.Instant
import java.time.format.DateTimeFormatter

data class UserData(
    val id: Long,
    val name: String,
    val avatar: String,
    val token: String,
    val tokenExpiry: Instant,
    val created: Instant,
    val vipLifetime: Boolean = false,
    val vipExpiry: Instant,
    val tdee: Int = 2500,

    val agreePrivacy: Boolean = false,
    val hasNewVersion: Boolean = false,

    val itemCategory: List<String> = emptyList(),

    val themeBrand: ThemeBrand = ThemeBrand.DEFAULT,
    val darkThemeConfig: DarkThemeConfig = DarkThemeConfig.FOLLOW_SYSTEM,

    val defaultShoppinglistId: Long = 0,
    val currentShoppinglistId: Long = 0,
    val shoppinglistSyncItems: List<Pair<Long, ShoppinglistItemState>> = emptyList(),
    val recentShoppinglistItems: List<String> = emptyList(),

    val mealPlanCalendarMode: MealPlanCalendarMode = MealPlanCalendarMode.WEEK,
) {
    val createdFormat: String by lazy {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        created.toLocalDateTime().format(formatter)
    }

    /**
     * Cached on first read, so it keeps using the vipExpiry the object was built with.
     */
    private val vipExpiryFormat: String by lazy {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        vipExpiry.toLocalDateTime().format(formatter)
    }

    /**
     * Lifetime membership wins over any expiry date. Otherwise a future vipExpiry picks the dated
     * text and a past one picks the plain-user text.
     */
    val vipLevelDesc: String get() = if (vipLifetime) "终身会员" else if (Instant.now().isBefore(vipExpiry)) "会员有效期至${vipExpiryFormat}" else "普通用户"

    fun isLogin(): Boolean {
        // A blank token counts as logged out, even when tokenExpiry is still in the future.
        if (token.isBlank()) return false
        return Instant.now().isBefore(tokenExpiry)
    }

    fun isVip(): Boolean {
        // Uses the same rule as vipLevelDesc.
        return vipLifetime || Instant.now().isBefore(vipExpiry)
    }
}
