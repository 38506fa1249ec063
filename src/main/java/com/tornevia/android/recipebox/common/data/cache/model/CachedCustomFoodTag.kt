package com.tornevia.android.recipebox.common.data.cache.model

import com.tornevia.android.recipebox.common.domain.model.CommonTag

/**
 * Cache row for a tag on a custom food. foodId holds the CommonTag resourceId.
 */
data class CachedCustomFoodTag(
    val id: Long,
    val uid: Long,
    val foodId: Long,
    val name: String,
    val count: Int,
) {
    fun toDomain(): CommonTag {
        // These are positional arguments, so their order must follow the CommonTag constructor,
        // with foodId in the resourceId slot.
        return CommonTag(id, uid, foodId, name, count)
    }

    companion object {
        fun fromDomain(domainModel: CommonTag): CachedCustomFoodTag {
            return CachedCustomFoodTag(
                id = domainModel.id,
                uid = domainModel.uid,
                foodId = domainModel.resourceId,
                name = domainModel.name,
                count = domainModel.count
            )
        }
    }
}
