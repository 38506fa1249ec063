/*
 * Builds a domain MealPlanItem from an API meal plan entry. A null id or uid throws
 * MappingException, and the other fields fall back to zero, empty or parsed default values. The
 * flat store fields are gathered into a single Store value.
 */
package com.tornevia.android.recipebox.common.data.api.model.mappers

import com.tornevia.android.recipebox.common.data.api.model.ApiMealPlanItem
import com.tornevia.android.recipebox.common.domain.model.MealPlanItem
import com.tornevia.android.recipebox.common.domain.model.MealPlanItemType
import com.tornevia.android.recipebox.common.domain.model.MealPlanTag
import com.tornevia.android.recipebox.common.domain.model.Store
import com.tornevia.android.recipebox.common.utils.DateTimeUtils
import java.time.LocalDate
import javax.inject.Inject

class ApiMealPlanItemMapper @Inject constructor(): ApiMapper<ApiMealPlanItem, MealPlanItem> {
    /**
     * rating and price arrive as integers and are divided by ten, so 45 becomes 4.5f, 129 becomes
     * 12.9, and null gives 0. The store starts from Store() and only id, name and cover are copied
     * in, so any other Store fields keep their constructor defaults. dateAt is given LocalDate.MIN
     * as the fallback for parseLocalDateOr.
     */
    override fun mapToDomain(apiEntity: ApiMealPlanItem): MealPlanItem = MealPlanItem(
        id = apiEntity.id?: throw MappingException("ApiMealPlanItem_id is invalid"),
        uid = apiEntity.uid ?: throw MappingException("ApiMealPlanItem_uid is invalid"),
        dateAt = DateTimeUtils.parseLocalDateOr(apiEntity.dateAt.orEmpty(), LocalDate.MIN),
        itemId = apiEntity.itemId ?: 0,
        itemCover = apiEntity.itemCover.orEmpty(),
        itemName = apiEntity.itemName.orEmpty(),
        itemType = MealPlanItemType.from(apiEntity.itemType ?: 0),
        store = Store().copy(
            id = apiEntity.storeId ?: 0,
            name = apiEntity.storeName.orEmpty(),
            cover = apiEntity.storeCover.orEmpty(),
        ),
        rating = (apiEntity.rating ?: 0).toFloat() / 10,
        price = (apiEntity.price ?: 0).toDouble() / 10,
        remark = apiEntity.remark.orEmpty(),
        quantity = apiEntity.quantity ?: 0.0,
        unit = apiEntity.unit.orEmpty(),
        tag = MealPlanTag.from(apiEntity.tag.orEmpty()),
        created = DateTimeUtils.parseInstantOrMin(apiEntity.created.orEmpty())
    )
}
