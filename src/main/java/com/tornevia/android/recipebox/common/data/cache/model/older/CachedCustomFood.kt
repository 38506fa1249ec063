package com.tornevia.android.recipebox.common.data.cache.model.older

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.tornevia.android.recipebox.common.domain.model.older.CustomFood
import com.tornevia.android.recipebox.common.utils.DateTimeUtils
import java.time.LocalDateTime

/**
 * Row of the custom_food table, keyed by id alone.
 */
@Entity(tableName = "custom_food")
data class CachedCustomFood(
    @PrimaryKey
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
    val created: String,
) {
    /**
     * If DateTimeUtils.parse returns null for the stored created text, the result gets
     * LocalDateTime.MIN rather than failing the read.
     */
    fun toDomain() = CustomFood(
        id = id,
        uid = uid,
        avatar = avatar,
        name = name,
        quantity = quantity,
        unit = unit,
        energy = energy,
        protein = protein,
        fat = fat,
        carb = carb,
        created = DateTimeUtils.parse(created) ?: LocalDateTime.MIN
    )

    companion object {
        fun fromDomain(domain: CustomFood) = CachedCustomFood(
            id = domain.id,
            uid = domain.uid,
            avatar = domain.avatar,
            name = domain.name,
            quantity = domain.quantity,
            unit = domain.unit,
            energy = domain.energy,
            protein = domain.protein,
            fat = domain.fat,
            carb = domain.carb,
            created = domain.created.toString()
        )
    }
}
