/*
 * Maps a collection entry to the domain model. The nested recipe is passed to the injected
 * ApiRecipeDetailMapper, and its recipe and mark are split out alongside the collection fields.
 */
package com.tornevia.android.recipebox.common.data.api.model.mappers

import com.tornevia.android.recipebox.common.data.api.model.ApiCollectionRecipe
import com.tornevia.android.recipebox.common.data.api.model.ApiRecipe
import com.tornevia.android.recipebox.common.domain.model.CollectionRecipe
import com.tornevia.android.recipebox.common.domain.model.RecipeWithMark
import com.tornevia.android.recipebox.common.utils.DateTimeUtils
import javax.inject.Inject

class ApiCollectionRecipeMapper @Inject constructor(
    private val apiRecipeDetailMapper: ApiRecipeDetailMapper
) : ApiMapper<ApiCollectionRecipe, CollectionRecipe> {
    override fun mapToDomain(apiEntity: ApiCollectionRecipe): CollectionRecipe = with(apiEntity){
        // Unlike the other fields, which default, a null recipe makes requireNotNull throw
        // IllegalArgumentException. A failure inside the detail mapper also propagates from here.
        val (recipe, mark) = mapRecipe(requireNotNull(recipe))
        return CollectionRecipe(
            id = mainId ?: 0L,
            recipe = recipe,
            mark = mark,
            collectionId = collectionId ?: 0L,
            created = DateTimeUtils.parseInstantOrMin(created ?: "")
        )
    }

    // Mapping of recipe instance
    private fun mapRecipe(apiEntity: ApiRecipe): RecipeWithMark{
        // The detail mapper's result is unpacked into a new RecipeWithMark so that mapToDomain can
        // destructure it.
        val recipeWithMark = apiRecipeDetailMapper.mapToDomain(apiEntity)
        return RecipeWithMark(recipeWithMark.recipe, recipeWithMark.mark)
    }
}
