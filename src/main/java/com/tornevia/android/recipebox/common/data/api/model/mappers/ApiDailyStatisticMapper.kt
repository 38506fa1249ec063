/*
 * Converts an API daily statistic into a DailyStatistic. It requires id, uid and a parseable
 * dateAt, and each energy and nutrient value falls back to zero.
 */
package com.tornevia.android.recipebox.common.data.api.model.mappers

import com.tornevia.android.recipebox.common.data.api.model.ApiDailyStatistic
import com.tornevia.android.recipebox.common.domain.model.DailyStatistic
import com.tornevia.android.recipebox.common.utils.DateTimeUtils
import javax.inject.Inject

class ApiDailyStatisticMapper @Inject constructor() :
    ApiMapper<ApiDailyStatistic, DailyStatistic> {
    override fun mapToDomain(apiEntity: ApiDailyStatistic): DailyStatistic {
        val id = apiEntity.id ?: throw MappingException("ApiDailyStatistic_id is invalid")
        val uid = apiEntity.uid ?: throw MappingException("ApiDailyStatistic_uid is invalid")
        // dateAt goes through DateTimeUtils.parseDate, not parse, and a null value is parsed as an
        // empty string; a null parse result aborts the mapping with MappingException.
        val date = apiEntity.dateAt.run { DateTimeUtils.parseDate(this.orEmpty()) }
            ?: throw MappingException("ApiDailyStatistic_dateAt is invalid")
        val actualEnergy = apiEntity.actualEnergy ?: 0
        val targetEnergy = apiEntity.targetEnergy ?: 0
        val sportEnergy = apiEntity.sportEnergy ?: 0
        val protein = apiEntity.protein ?: 0
        val fat = apiEntity.fat ?: 0
        val carb = apiEntity.carb ?: 0
        // Unlike the numeric fields, a missing auto flag defaults to true, not false.
        val auto = apiEntity.auto ?: true

        return DailyStatistic(
            id,
            uid,
            date,
            actualEnergy,
            targetEnergy,
            sportEnergy,
            protein,
            fat,
            carb,
            auto
        )
    }
}
