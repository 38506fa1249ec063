/*
 * Builds a RecipeDetail from an ApiRecipe by first assembling the Recipe, then mapping each
 * ingredient and step with the private helpers. A missing id or uid on the recipe, or a missing id
 * on any ingredient or step, throws a MappingException, and no detail is produced. The overload
 * for a collection's recipe unwraps it and reuses the same path.
 */
package com.tornevia.android.recipebox.common.data.api.model.mappers.older

import com.tornevia.android.recipebox.common.data.api.model.ApiCollectionRecipe
import com.tornevia.android.recipebox.common.data.api.model.ApiRecipe
import com.tornevia.android.recipebox.common.data.api.model.ApiRecipeIngredient
import com.tornevia.android.recipebox.common.data.api.model.ApiRecipeStep
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.MappingException
import com.tornevia.android.recipebox.common.domain.model.recipe.Recipe
import com.tornevia.android.recipebox.common.domain.model.recipe.RecipeDetail
import com.tornevia.android.recipebox.common.domain.model.recipe.RecipeIngredient
import com.tornevia.android.recipebox.common.domain.model.recipe.RecipeStep
import com.tornevia.android.recipebox.common.utils.DateTimeUtils
import java.time.LocalDateTime
import javax.inject.Inject

/**
 * Maps a recipe of the server to the detail the presentation generation shows: the recipe with its
 * ingredients and steps. ApiRecipe carries no prep time, servings, sharing flag or tags, so those
 * are 0, false and empty, and there is no nutrient table (the recipe's energy and macros are on
 * the recipe).
 */
class ApiRecipeMapper @Inject constructor() : ApiMapper<ApiRecipe, RecipeDetail> {
    /**
     * Any nested failure propagates: one ingredient without an id fails the whole recipe rather
     * than being skipped.
     */
    @Throws(MappingException::class)
    override fun mapToDomain(apiEntity: ApiRecipe): RecipeDetail {
        // Read first, so a recipe lacking both id and uid reports the id.
        val id = apiEntity.id ?: throw MappingException("ApiRecipe_id is invalid")
        // collected depends only on whether mark is present, not on its value. isOwner defaults to
        // false, and forkedRecipeId, cookTime and the macros default to 0.
        val recipe = Recipe(
            id = id,
            uid = apiEntity.uid ?: throw MappingException("ApiRecipe_uid is invalid"),
            name = apiEntity.name.orEmpty(),
            avatar = apiEntity.cover.orEmpty(),
            description = apiEntity.description.orEmpty(),
            prepTime = 0,
            cookTime = apiEntity.cookTime ?: 0,
            servings = 0,
            sourceName = apiEntity.sourceName.orEmpty(),
            sourceUrl = apiEntity.sourceUrl.orEmpty(),
            sharing = false,
            tag = emptyList(),
            created = DateTimeUtils.parse(apiEntity.created.orEmpty()) ?: LocalDateTime.MIN,
            forkedRecipeId = apiEntity.forkedRecipeId ?: 0,
            isOwner = apiEntity.isOwner ?: false,
            collected = apiEntity.mark != null,
            energy = apiEntity.energy ?: 0,
            protein = apiEntity.protein ?: 0,
            fat = apiEntity.fat ?: 0,
            carb = apiEntity.carb ?: 0,
        )
        // Null ingredient or step lists become empty lists, and mapping keeps their order.
        return RecipeDetail(
            recipe = recipe,
            ingredients = apiEntity.ingredients.orEmpty().map { mapIngredient(it) },
            steps = apiEntity.steps.orEmpty().map { mapStep(it) },
            nutrient = null
        )
    }

    /**
     * A recipe of a collection's page: the recipe it wraps.
     */
    @Throws(MappingException::class)
    fun mapToDomain(apiEntity: ApiCollectionRecipe): RecipeDetail =
        mapToDomain(apiEntity.recipe ?: throw MappingException("ApiCollectionRecipe_recipe is invalid"))

    /**
     * Maps one ingredient, of which only the id is required.
     */
    @Throws(MappingException::class)
    private fun mapIngredient(api: ApiRecipeIngredient): RecipeIngredient {
        // The raw text is kept alongside its parsed number. For example, "2.5" gives quantity 2.5,
        // while "1/2" or an absent quantity gives null, with quantityString "1/2" or empty.
        val quantityString = api.quantity.orEmpty()
        return RecipeIngredient(
            id = api.id ?: throw MappingException("ApiRecipeIngredient_id is invalid"),
            name = api.name.orEmpty(),
            quantity = quantityString.toDoubleOrNull(),
            unit = api.unit.orEmpty(),
            quantityString = quantityString
        )
    }

    /**
     * headCover becomes the step's avatar, and a step without an id throws.
     */
    @Throws(MappingException::class)
    private fun mapStep(api: ApiRecipeStep) = RecipeStep(
        id = api.id ?: throw MappingException("ApiRecipeStep_id is invalid"),
        content = api.content.orEmpty(),
        avatar = api.headCover.orEmpty(),
    )
}
