/*
 * Converts an ApiPantryItem into the domain PantryItem. A missing id or uid aborts with a
 * MappingException. Texts fall back to empty, the creation time falls back to LocalDateTime.MIN,
 * and the purchase and expiry dates stay nullable.
 */
package com.tornevia.android.recipebox.common.data.api.model.mappers.older

import com.tornevia.android.recipebox.common.data.api.model.ApiPantryItem
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.MappingException
import com.tornevia.android.recipebox.common.domain.model.pantry.PantryItem
import com.tornevia.android.recipebox.common.utils.DateTimeUtils
import java.time.LocalDateTime
import javax.inject.Inject

class ApiPantryItemMapper @Inject constructor() : ApiMapper<ApiPantryItem, PantryItem> {
    override fun mapToDomain(apiEntity: ApiPantryItem): PantryItem {
        // Unlike created, purchase and expires get no placeholder. An absent date string is passed
        // to parseLocalDateOrNull as empty, and its result, null included, is stored as is. The
        // server's id becomes itemId.
        return PantryItem(
            itemId = apiEntity.id ?: throw MappingException("ApiPantryItem_id is invalid"),
            uid = apiEntity.uid ?: throw MappingException("ApiPantryItem_uid is invalid"),
            name = apiEntity.name.orEmpty(),
            quantity = apiEntity.quantity.orEmpty(),
            unit = apiEntity.unit.orEmpty(),
            description = apiEntity.description.orEmpty(),
            category = apiEntity.category.orEmpty(),
            created = DateTimeUtils.parse(apiEntity.created.orEmpty()) ?: LocalDateTime.MIN,
            purchase = DateTimeUtils.parseLocalDateOrNull(apiEntity.purchaseDate.orEmpty()),
            expires = DateTimeUtils.parseLocalDateOrNull(apiEntity.expiredDate.orEmpty())
        )
    }
}
