/*
 * Converts an API recipe into the domain Recipe, throwing MappingException when id or uid is null
 * and giving every other absent field a neutral default: empty text, 0 for numbers and nutrition
 * values, false for ownership.
 */
package com.tornevia.android.recipebox.common.data.api.model.mappers

import com.tornevia.android.recipebox.common.data.api.model.ApiRecipe
import com.tornevia.android.recipebox.common.domain.model.Recipe
import com.tornevia.android.recipebox.common.utils.DateTimeUtils
import javax.inject.Inject

class ApiRecipeMapper @Inject constructor() : ApiMapper<ApiRecipe, Recipe> {
    override fun mapToDomain(apiEntity: ApiRecipe): Recipe {
        // Arguments are evaluated in order, so a payload missing both id and uid reports the id
        // message. A null created reaches parseInstantOrMin as an empty string, never null.
        return Recipe(
            id = apiEntity.id ?: throw MappingException("ApiRecipe_id is invalid"),
            uid = apiEntity.uid ?: throw MappingException("ApiRecipe_uid is invalid"),
            name = apiEntity.name.orEmpty(),
            cover = apiEntity.cover.orEmpty(),
            description = apiEntity.description.orEmpty(),
            cookTime = apiEntity.cookTime ?: 0,
            sourceName = apiEntity.sourceName.orEmpty(),
            sourceUrl = apiEntity.sourceUrl.orEmpty(),
            created = DateTimeUtils.parseInstantOrMin(apiEntity.created ?: ""),
            forkedRecipeId = apiEntity.forkedRecipeId ?: 0,
            isOwner = apiEntity.isOwner ?: false,
            energy = apiEntity.energy ?: 0,
            protein = apiEntity.protein ?: 0,
            fat = apiEntity.fat ?: 0,
            carb = apiEntity.carb ?: 0,
        )
    }
}
