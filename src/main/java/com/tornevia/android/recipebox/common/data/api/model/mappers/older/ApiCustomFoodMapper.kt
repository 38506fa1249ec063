package com.tornevia.android.recipebox.common.data.api.model.mappers.older

import com.tornevia.android.recipebox.common.data.api.model.ApiCustomFood
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.MappingException
import com.tornevia.android.recipebox.common.domain.model.older.CustomFood
import com.tornevia.android.recipebox.common.utils.DateTimeUtils
import java.time.LocalDateTime
import javax.inject.Inject

/**
 * ApiCustomFood carries no serving or nutrients, so a food reads as 100 克 with no energy, as
 * ApiFoodMapper takes a food without quantity or unit.
 */
class ApiCustomFoodMapper @Inject constructor() : ApiMapper<ApiCustomFood, CustomFood> {
    override fun mapToDomain(apiEntity: ApiCustomFood): CustomFood = with(apiEntity) {
        return CustomFood(
            id = id ?: throw MappingException("ApiCustomFood_id is invalid"),
            uid = uid ?: 0L,
            avatar = cover.orEmpty(),
            name = name.orEmpty(),
            quantity = 100.0,
            unit = "克",
            energy = 0,
            protein = 0,
            fat = 0,
            carb = 0,
            created = DateTimeUtils.parse(created.orEmpty()) ?: LocalDateTime.MIN
        )
    }
}
