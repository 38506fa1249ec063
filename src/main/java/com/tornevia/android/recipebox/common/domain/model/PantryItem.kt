/*
 * Describes a stored pantry ingredient and derives its expiry state by counting days from the
 * expiry date to today's system date.
 */
package com.tornevia.android.recipebox.common.domain.model

import java.time.Instant
import java.time.LocalDate
import java.time.temporal.ChronoUnit

data class PantryItem(
    val itemId: Long,
    val uid: Long,
    val name: String,
    val quantity: Double,
    val unit: String,
    val description: String = "",
    val category: String = "",
    var purchaseDate: LocalDate,
    var expiredDate: LocalDate? = null,
    val created: Instant
) {
    // Days since the expiry date: negative before it, zero or positive from that day on
    val expiresDay: Long?
        get() = if (expiredDate != null) ChronoUnit.DAYS.between(expiredDate, LocalDate.now()) else null

    /**
     * An item with no expiry date is never expired, and it counts as expired from the expiry day
     * itself onward.
     */
    val isExpired: Boolean
        get() = expiresDay?.let { it >= 0 } ?: false

    /**
     * Near expiry spans the 15 days before expiry: 15 days ahead gives -15, which counts, while 16
     * days ahead gives -16, which does not.
     */
    val isNearExpired: Boolean
        get() = expiresDay?.let { it < 0 && it >= -15 } ?: false

    companion object {
        /**
         * Builds a blank item with zero ids, no expiry date, and purchase and creation set to now.
         */
        fun newInstance() = PantryItem(
            itemId = 0L,
            uid = 0L,
            name = "",
            quantity = 0.0,
            unit = "",
            purchaseDate = LocalDate.now(),
            created = Instant.now(),
        )
    }
}
