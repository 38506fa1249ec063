package com.tornevia.android.recipebox.common.domain.model

import java.time.Instant

data class User(
    val id: Long, val name: String, val avatar: String,
    val vipExpiry: Instant, val vipLifetime: Boolean,
    val created: Instant,
    val token: String,
    val tokenExpiry: Instant?,
    val tdee: Int
) {
    /**
     * Re-read from the clock on each access; lifetime membership ignores vipExpiry.
     */
    val isVip: Boolean
        get() = vipLifetime || Instant.now().isBefore(vipExpiry)

}
