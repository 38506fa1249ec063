package com.tornevia.android.recipebox.common.data.cache.model

import com.tornevia.android.recipebox.common.domain.model.CommonTag

data class CachedCustomFoodTagSquare(
    val name: String,
    val childCount: Int,
) {
    /**
     * Only name and count are kept; id, uid and resourceId come back as 0.
     */
    fun toDomain(): CommonTag {
        return CommonTag(0L, 0L, 0L, name, childCount)
    }

    companion object {
        fun fromDomain(input: CommonTag): CachedCustomFoodTagSquare {
            return CachedCustomFoodTagSquare(
                name = input.name,
                childCount = input.count
            )
        }
    }
}
