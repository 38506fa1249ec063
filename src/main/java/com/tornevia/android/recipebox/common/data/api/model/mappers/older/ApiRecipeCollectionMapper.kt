/*
 * Converts an ApiRecipeCollection into the domain RecipeCollection. It fails on a missing id or
 * uid and defaults the name, recipe count and creation time.
 */
package com.tornevia.android.recipebox.common.data.api.model.mappers.older

import com.tornevia.android.recipebox.common.data.api.model.ApiRecipeCollection
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.MappingException
import com.tornevia.android.recipebox.common.domain.model.collection.RecipeCollection
import com.tornevia.android.recipebox.common.utils.DateTimeUtils
import java.time.LocalDateTime
import javax.inject.Inject

class ApiRecipeCollectionMapper @Inject constructor(): ApiMapper<ApiRecipeCollection, RecipeCollection> {
    /**
     * covers is one comma-joined string that is split into avatars, with blank pieces dropped. For
     * example, "a.jpg,,b.jpg" gives [a.jpg, b.jpg], and a null or empty string gives an empty
     * list. Spaces around a piece are kept.
     */
    override fun mapToDomain(apiEntity: ApiRecipeCollection): RecipeCollection = RecipeCollection(
        id = apiEntity.id ?: throw MappingException("ApiRecipeCollection_id is invalid"),
        uid = apiEntity.uid ?: throw MappingException("ApiRecipeCollection_uid is invalid"),
        name = apiEntity.name.orEmpty(),
        avatars = apiEntity.covers.orEmpty().split(",").filter { it.isNotBlank() },
        recipeCount = apiEntity.recipeCount ?: 0,
        created = DateTimeUtils.parse(apiEntity.created.orEmpty()) ?: LocalDateTime.MIN,
    )
}
