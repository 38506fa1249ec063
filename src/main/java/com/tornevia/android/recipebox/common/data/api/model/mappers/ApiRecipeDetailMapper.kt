/*
 * Assembles a RecipeWithDetail from one ApiRecipe. The base recipe fields go through the injected
 * ApiRecipeMapper, and the optional mark goes through ApiRecipeMarkMapper. Ingredients and steps
 * are converted by the private helpers. Any ingredient or step without an id aborts the whole
 * mapping with MappingException.
 */
package com.tornevia.android.recipebox.common.data.api.model.mappers

import com.tornevia.android.recipebox.common.data.api.model.ApiRecipe
import com.tornevia.android.recipebox.common.data.api.model.ApiRecipeIngredient
import com.tornevia.android.recipebox.common.data.api.model.ApiRecipeStep
import com.tornevia.android.recipebox.common.domain.model.RecipeIngredient
import com.tornevia.android.recipebox.common.domain.model.RecipeStep
import com.tornevia.android.recipebox.common.domain.model.RecipeWithDetail
import com.tornevia.android.recipebox.common.utils.Utils
import javax.inject.Inject

class ApiRecipeDetailMapper @Inject constructor(
    private val apiRecipeMarkMapper: ApiRecipeMarkMapper,
    private val apiRecipeMapper: ApiRecipeMapper,
): ApiMapper<ApiRecipe, RecipeWithDetail> {
    /**
     * A null ingredients or steps list becomes an empty list, and a null mark stays null.
     * Exceptions from apiRecipeMapper propagate uncaught. Both lists keep the order received from
     * the API.
     */
    @Throws(MappingException::class)
    override fun mapToDomain(apiEntity: ApiRecipe) = RecipeWithDetail(
        recipe = apiRecipeMapper.mapToDomain(apiEntity),
        ingredients = apiEntity.ingredients?.map {
            mapIngredient(it)
        } ?: listOf(),
        steps = apiEntity.steps?.map {
            mapStep(it)
        } ?: listOf(),
        mark = apiEntity.mark?.let(apiRecipeMarkMapper::mapToDomain)
    )

    /**
     * As in the pantry mapper, quantity and unit are joined and re-split by
     * Utils.cover2QuantityUnit. A missing recipeId becomes 0 rather than failing.
     */
    @Throws(MappingException::class)
    private fun mapIngredient(api: ApiRecipeIngredient): RecipeIngredient {
        val (quantity, unit) = Utils.cover2QuantityUnit((api.quantity.orEmpty()) + (api.unit.orEmpty()))
        return RecipeIngredient(
            id = api.id ?: throw MappingException("ApiRecipeIngredient_id is invalid"),
            recipeId = api.recipeId ?: 0,
            name = api.name.orEmpty(),
            quantity = quantity,
            unit = unit
        )
    }

    /**
     * Only id is required. recipeId defaults to 0, and content and headCover default to empty
     * strings.
     */
    @Throws(MappingException::class)
    private fun mapStep(api: ApiRecipeStep) = RecipeStep(
        id = api.id ?: throw MappingException("ApiRecipeStep_id is invalid"),
        recipeId = api.recipeId ?: 0,
        content = api.content.orEmpty(),
        headCover = api.headCover.orEmpty(),
    )
}
