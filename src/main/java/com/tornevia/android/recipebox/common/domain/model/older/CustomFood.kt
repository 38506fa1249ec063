package com.tornevia.android.recipebox.common.domain.model.older

import java.time.LocalDateTime

/**
 * A food the user made: its nutrients are given for quantity of unit (energy in 千卡, protein,
 * fat and carb in 克).
 */
data class CustomFood(
    val id: Long,
    val uid: Long,
    val avatar: String,
    val name: String,
    val quantity: Double,
    val unit: String,
    val energy: Int,
    val protein: Int,
    val fat: Int,
    val carb: Int,
    val created: LocalDateTime,
) {
    companion object {
        /**
         * A new food before the user fills it in: no id, no amounts (the editor shows blank fields
         * for zero values).
         */
        val emptyInstance = CustomFood(
            id = 0L,
            uid = 0L,
            avatar = "",
            name = "",
            quantity = 0.0,
            unit = "",
            energy = 0,
            protein = 0,
            fat = 0,
            carb = 0,
            created = LocalDateTime.MIN,
        )
    }
}
