package com.tornevia.android.recipebox.common.domain.model.pantry

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

data class PantryItem(
    val itemId: Long,
    val uid: Long,
    val name: String = "",
    val quantity: String =  "",
    val unit: String = "",
    val amount: Int = 0,
    val description: String = "",
    val category: String = "",
    val created: LocalDateTime = LocalDateTime.now(),
    var purchase: LocalDate? = null,
    var expires: LocalDate? = null
){
    // True when the expiry date is less than one day away; evaluated once on first access
    val isExpires: Boolean by lazy {
        if(expires != null){
            // Expiring today gives 0 and a past date a negative count, so both count as expired.
            // Tomorrow gives 1, which does not.
            LocalDate.now().until(expires!!, ChronoUnit.DAYS) < 1
        } else {
            false
        }
    }
}
