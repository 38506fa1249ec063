package com.tornevia.android.recipebox.common.domain.model

import com.tornevia.android.recipebox.common.utils.toLocalDateTime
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

    /**
     * The day the membership ends (yyyy-MM-dd in the device's zone); blank when no expiry is
     * known.
     */
    val vipExpiryFormat: String
        get() = runCatching { vipExpiry.toLocalDateTime().toLocalDate().toString() }
            .getOrDefault("")

    companion object {
        /**
         * Stands for no signed-in user: id 0, blank texts, no membership.
         */
        val invalidUser = User(0L, "", "", Instant.MIN, false, Instant.MIN, "", null, 0)
    }

}
