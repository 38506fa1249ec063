package com.tornevia.android.recipebox.common.data.cache.model

import com.tornevia.android.recipebox.common.data.api.model.mappers.MappingException
import com.tornevia.android.recipebox.common.domain.model.DailyStatistic
import com.tornevia.android.recipebox.common.utils.DateTimeUtils

data class CachedDailyStatistic(
    val id: Long,
    val uid: Long,
    val dateAt: String,
    val actualEnergy: Int,
    val targetEnergy: Int,
    val sportEnergy: Int,
    val protein: Int,
    val fat: Int,
    val carb: Int,
    val auto: Boolean
) {
    /**
     * A dateAt that parseDate cannot read gives null, which becomes a MappingException rather than
     * a statistic.
     */
    fun toDomain(): DailyStatistic {
        return DailyStatistic(
            id, uid,
            DateTimeUtils.parseDate(dateAt) ?: throw MappingException("CachedDailyStatistic_dateAt is invalid"),
            actualEnergy, targetEnergy, sportEnergy,
            protein, fat, carb, auto
        )
    }

    companion object {
        /**
         * Relies on dateAt.toString producing text that parseDate accepts.
         */
        fun fromDomain(domain: DailyStatistic): CachedDailyStatistic {
            return CachedDailyStatistic(
                domain.id, domain.uid, domain.dateAt.toString(), domain.actualEnergy, domain.targetEnergy,
                domain.sportEnergy, domain.protein, domain.fat, domain.carb, domain.auto
            )
        }
    }
}
