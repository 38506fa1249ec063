/*
 * Maps an API recipe collection to a domain RecipeCollection. It requires id and uid, splits the
 * comma-joined covers string into a list, and defaults the count, the timestamps and the ownership
 * flag.
 */
package com.tornevia.android.recipebox.common.data.api.model.mappers

import com.tornevia.android.recipebox.common.data.api.model.ApiRecipeCollection
import com.tornevia.android.recipebox.common.domain.model.RecipeCollection
import com.tornevia.android.recipebox.common.utils.DateTimeUtils
import javax.inject.Inject

/**
 * split keeps blank pieces, so "a,,b" yields three entries with an empty middle one, and a
 * trailing comma adds an empty last entry. owner maps to isOwner and defaults to false when
 * absent.
 */
class ApiRecipeCollectionMapper @Inject constructor(): ApiMapper<ApiRecipeCollection, RecipeCollection> {
    /**
     * covers is a comma-separated string. An absent or empty value yields an empty list.
     */
    override fun mapToDomain(apiEntity: ApiRecipeCollection): RecipeCollection = RecipeCollection(
        id = apiEntity.id ?: throw MappingException("ApiRecipeCollection_id is invalid"),
        uid = apiEntity.uid ?: throw MappingException("ApiRecipeCollection_uid is invalid"),
        name = apiEntity.name.orEmpty(),
        covers = if (apiEntity.covers.isNullOrEmpty()) emptyList() else apiEntity.covers.split(","),
        recipeCount = apiEntity.recipeCount ?: 0,
        created = DateTimeUtils.parseInstantOrMin(apiEntity.created.orEmpty()),
        modify = DateTimeUtils.parseInstantOrMin(apiEntity.modify.orEmpty()),
        isOwner = apiEntity.owner ?: false
    )
}
