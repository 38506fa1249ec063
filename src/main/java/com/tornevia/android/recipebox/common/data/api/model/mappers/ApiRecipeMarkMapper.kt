/*
 * Turns an API recipe mark into a RecipeMark, throwing MappingException when id, uid or recipeId
 * is null; a missing rating becomes 0.
 */
package com.tornevia.android.recipebox.common.data.api.model.mappers

import com.tornevia.android.recipebox.common.data.api.model.ApiRecipeMark
import com.tornevia.android.recipebox.common.domain.model.RecipeMark
import com.tornevia.android.recipebox.common.utils.DateTimeUtils
import javax.inject.Inject

class ApiRecipeMarkMapper @Inject constructor() : ApiMapper<ApiRecipeMark, RecipeMark> {

    override fun mapToDomain(apiEntity: ApiRecipeMark): RecipeMark {
        // The first null among id, uid and recipeId, in that order, decides the exception message;
        // a null created is passed on as an empty string.
        return RecipeMark(
            id = apiEntity.id ?: throw MappingException("ApiRecipeMark_id is invalid"),
            uid = apiEntity.uid ?: throw MappingException("ApiRecipeMark_uid is invalid"),
            recipeId = apiEntity.recipeId ?: throw MappingException("ApiRecipeMark_recipeId is invalid"),
            rating = apiEntity.rating ?: 0,
            created = DateTimeUtils.parseInstantOrMin(apiEntity.created ?: "")
        )
    }
}
