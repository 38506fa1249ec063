/*
 * Turns an API pending shopping list result into domain objects: valid sections with their items,
 * and invalid items on their own. mapToDomain resets two instance counters that mapSection and
 * mapItem pre-increment for ids, so ids are unique only within one call, and one instance must
 * finish a call before the next starts.
 */
package com.tornevia.android.recipebox.common.data.api.model.mappers

import com.tornevia.android.recipebox.common.data.api.model.ApiPendingShoppinglistItem
import com.tornevia.android.recipebox.common.data.api.model.ApiPendingShoppinglistItemSection
import com.tornevia.android.recipebox.common.data.api.model.ApiPendingShoppinglistItemsResult
import com.tornevia.android.recipebox.common.domain.model.pendingshoppinglistitem.PendingShoppinglistItem
import com.tornevia.android.recipebox.common.domain.model.pendingshoppinglistitem.PendingShoppinglistItemSection
import com.tornevia.android.recipebox.common.domain.model.pendingshoppinglistitem.PendingShoppinglistItemsResult
import com.tornevia.android.recipebox.common.utils.Utils
import javax.inject.Inject

class ApiPendingShoppinglistItemsResultMapper @Inject constructor() :
    ApiMapper<ApiPendingShoppinglistItemsResult, PendingShoppinglistItemsResult> {
    private var itemId = 1
    private var sectionId = 1
    private fun mapItem(api: ApiPendingShoppinglistItem, servings: Int = 1): PendingShoppinglistItem {
        // Servings of zero or less count as one, so the division never uses zero. For example, a
        // quantity that coverQuantity2Double reads as 300.0 with servings 3 gives 100.0, and an
        // unreadable quantity gives 0.0.
        val times = servings.takeIf { it > 0 } ?: 1
        return PendingShoppinglistItem(
            id = ++itemId,
            recipeId = api.recipeId ?: 0L,
            recipeName = api.recipeName.orEmpty(),
            name = api.name.orEmpty(),
            quantityPerServings = (Utils.coverQuantity2Double(api.quantity.orEmpty()) ?: 0.0) / times,
            quantity = api.quantity.orEmpty(),
            unit = api.unit.orEmpty(),
            notes = api.notes.orEmpty()
        )
    }

    private fun mapSection(api: ApiPendingShoppinglistItemSection): PendingShoppinglistItemSection {
        val count = api.count ?: 0
        // A missing servings value is stored as 0 on the section, but mapItem treats it as 1 when
        // dividing.
        val servings = api.servings ?: 0
        return PendingShoppinglistItemSection(
            id = ++sectionId,
            name = api.name.orEmpty(),
            count = count,
            servings = servings,
            items = api.items?.map { mapItem(it, servings) }.orEmpty()
        )
    }

    override fun mapToDomain(apiEntity: ApiPendingShoppinglistItemsResult): PendingShoppinglistItemsResult {
        // Counters restart at 1 and are pre-incremented, so the first section and the first item
        // both get id 2.
        this.itemId = 1
        this.sectionId = 1
        val id = apiEntity.id ?: throw MappingException("ApiPendingShoppinglistItemsResult_id is invalid")
        val name = apiEntity.name ?: throw MappingException("ApiPendingShoppinglistItemsResult_name is invalid")
        val sections = apiEntity.valid
            .orEmpty()
            .map { mapSection(it) }
        // Invalid items have no section servings, so mapItem divides by its default of one.
        val items = apiEntity.invalid
            .orEmpty()
            .map { mapItem(it) }
        return PendingShoppinglistItemsResult(
            id = id,
            name = name,
            valid = sections,
            invalid = items
        )
    }
}
