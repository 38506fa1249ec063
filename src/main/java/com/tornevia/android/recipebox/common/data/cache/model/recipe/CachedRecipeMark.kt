package com.tornevia.android.recipebox.common.data.cache.model.recipe

import com.tornevia.android.recipebox.common.domain.model.RecipeMark
import com.tornevia.android.recipebox.common.utils.DateTimeUtils

data class CachedRecipeMark(
    val id: Long,
    val uid: Long,
    val recipeId: Long,
    val rating: Int,
    val created: String
) {
    companion object {
        fun fromDomain(domain: RecipeMark) = CachedRecipeMark(
            id = domain.id,
            uid = domain.uid,
            recipeId = domain.recipeId,
            rating = domain.rating,
            created = domain.created.toString()
        )
    }

    fun toDomain() = RecipeMark(
        id = id,
        uid = uid,
        recipeId = recipeId,
        rating = rating,
        created = DateTimeUtils.parseInstantOrMin(created)
    )
}
