/*
 * Maps an API pantry entry to a domain PantryItem. It requires id and uid, derives quantity and
 * unit from their combined text, and defaults the remaining fields.
 */
package com.tornevia.android.recipebox.common.data.api.model.mappers

import com.tornevia.android.recipebox.common.data.api.model.ApiPantryItem
import com.tornevia.android.recipebox.common.domain.model.PantryItem
import com.tornevia.android.recipebox.common.utils.DateTimeUtils
import com.tornevia.android.recipebox.common.utils.Utils
import java.time.LocalDate
import javax.inject.Inject

class ApiPantryItemMapper @Inject constructor() : ApiMapper<ApiPantryItem, PantryItem> {
    override fun mapToDomain(apiEntity: ApiPantryItem): PantryItem {
        // The raw quantity and unit strings are concatenated and handed to
        // Utils.cover2QuantityUnit, and the item stores the pair it returns. A null quantity or
        // unit contributes an empty string to the joined text.
        val (quantity, unit) = Utils.cover2QuantityUnit(apiEntity.quantity.orEmpty() + apiEntity.unit.orEmpty())
        // The API id is stored as itemId. purchaseDate is given LocalDate.MIN as its fallback,
        // while expiredDate goes through parseLocalDateOrNull with no fallback date.
        return PantryItem(
            itemId = apiEntity.id ?: throw MappingException("ApiPantryItem_id is invalid"),
            uid = apiEntity.uid ?: throw MappingException("ApiPantryItem_uid is invalid"),
            name = apiEntity.name.orEmpty(),
            quantity = quantity,
            unit = unit,
            description = apiEntity.description.orEmpty(),
            category = apiEntity.category.orEmpty(),
            purchaseDate = DateTimeUtils.parseLocalDateOr(apiEntity.purchaseDate.orEmpty(), LocalDate.MIN),
            expiredDate = DateTimeUtils.parseLocalDateOrNull(apiEntity.expiredDate.orEmpty()),
            created = DateTimeUtils.parseInstantOrMin(apiEntity.created.orEmpty())
        )
    }
}
