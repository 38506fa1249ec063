/*
 * Maps an add-to-shoppinglist API result to the domain model. Sections come from the `valid` list
 * and are numbered from 1. Each item's text is normalized through Utils before it is built.
 */
package com.tornevia.android.recipebox.common.data.api.model.mappers

import com.tornevia.android.recipebox.common.data.api.model.ApiAddToShoppinglistResult
import com.tornevia.android.recipebox.common.domain.model.addtoshoppinglist.AddToShoppinglistItem
import com.tornevia.android.recipebox.common.domain.model.addtoshoppinglist.AddToShoppinglistResult
import com.tornevia.android.recipebox.common.domain.model.addtoshoppinglist.AddToShoppinglistSection
import com.tornevia.android.recipebox.common.utils.Utils
import javax.inject.Inject

class ApiAddToShoppinglistResultMapper @Inject constructor() : ApiMapper<ApiAddToShoppinglistResult, AddToShoppinglistResult> {
    override fun mapToDomain(apiEntity: ApiAddToShoppinglistResult): AddToShoppinglistResult = with(apiEntity){
        // Only a missing id fails and throws MappingException. Other nulls become "", 0 or empty
        // lists. Section ids and item ids are list position plus 1, and item ids restart at 1 in
        // every section.
        return AddToShoppinglistResult(
            id = id ?: throw MappingException("ApiAddToShoppinglistResult_id is invlaid"),
            name = name ?: "",
            sections = valid?.mapIndexed { sectionIndex, section ->
                AddToShoppinglistSection(
                    id = sectionIndex+1,
                    name = section.name ?: "",
                    count = section.count ?: 0,
                    items = section.items?.mapIndexed { itemIndex, item ->
                        val (quantity, unit) = Utils.cover2QuantityUnit((item.quantity ?: "") + (item.unit ?: ""))
                        // Quantity and unit are joined into one string before cover2QuantityUnit
                        // splits them again. A null part counts as "", so quantity "2" with a null
                        // unit is passed as "2".
                        AddToShoppinglistItem(
                            recipeId = item.recipeId ?: 0L,
                            recipeName = item.recipeName ?: "",
                            id = itemIndex+1,
                            name = item.name ?: "",
                            quantity = quantity,
                            unit = unit,
                            notes = item.notes ?: ""
                        )
                    } ?: emptyList()
                )
            } ?: emptyList()
        )
    }
}
