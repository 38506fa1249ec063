package com.tornevia.android.recipebox.common.data.cache.model

import com.tornevia.android.recipebox.common.domain.model.CustomFood

/**
 * Pairs one cached food with its tag rows.
 */
data class CachedCustomFoodAggregate(
    val customFood: CachedCustomFood,
    val tags: List<CachedCustomFoodTag>,
) {
    fun toDomain(): CustomFood {
        // The aggregate's tags replace whatever tags the base food mapping carries.
        return customFood.toDomain().copy(tags = tags.map { it.toDomain() })
    }

    companion object {
        fun fromDomain(domain: CustomFood): CachedCustomFoodAggregate {
            return CachedCustomFoodAggregate(
                customFood = CachedCustomFood.fromDomain(domain),
                tags = domain.tags.map { CachedCustomFoodTag.fromDomain(it) }
            )
        }
    }
}
