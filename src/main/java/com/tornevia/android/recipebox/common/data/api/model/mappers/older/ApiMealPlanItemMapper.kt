/*
 * Converts an ApiMealPlanItem into the domain MealPlanItem. A missing id or uid aborts with a
 * MappingException. Every other field falls back: the date and creation time to their MIN values,
 * numbers to 0 and texts to empty. Type and tag go through their build factories.
 */
package com.tornevia.android.recipebox.common.data.api.model.mappers.older

import com.tornevia.android.recipebox.common.data.api.model.ApiMealPlanItem
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.MappingException
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItem
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItemType
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanTag
import com.tornevia.android.recipebox.common.utils.DateTimeUtils
import java.time.LocalDate
import java.time.LocalDateTime
import javax.inject.Inject

/**
 * ApiMealPlanItem carries no energy or macros, so those are 0.
 */
class ApiMealPlanItemMapper @Inject constructor(): ApiMapper<ApiMealPlanItem, MealPlanItem> {
    /**
     * A null itemType reaches MealPlanItemType.build as 0 and a null tag reaches MealPlanTag.build
     * as an empty string, so those factories decide what absent values become. A missing dateAt is
     * passed to parseLocalDateOr as an empty string, with LocalDate.MIN as the fallback.
     */
    override fun mapToDomain(apiEntity: ApiMealPlanItem): MealPlanItem = MealPlanItem(
        id = apiEntity.id ?: throw MappingException("ApiMealPlanItem_id is invalid"),
        uid = apiEntity.uid ?: throw MappingException("ApiMealPlanItem_uid is invalid"),
        dateAt = DateTimeUtils.parseLocalDateOr(apiEntity.dateAt.orEmpty(), LocalDate.MIN),
        itemId = apiEntity.itemId ?: 0,
        itemAvatar = apiEntity.itemCover.orEmpty(),
        itemName = apiEntity.itemName.orEmpty(),
        itemType = MealPlanItemType.build(apiEntity.itemType ?: 0),
        quantity = apiEntity.quantity ?: 0.0,
        unit = apiEntity.unit.orEmpty(),
        energy = 0,
        fat = 0,
        protein = 0,
        carb = 0,
        tag = MealPlanTag.build(apiEntity.tag.orEmpty()),
        created = DateTimeUtils.parse(apiEntity.created.orEmpty()) ?: LocalDateTime.MIN
    )
}
