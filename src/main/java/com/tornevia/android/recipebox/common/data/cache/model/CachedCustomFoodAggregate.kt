package com.tornevia.android.recipebox.common.data.cache.model

import androidx.room.DatabaseView
import androidx.room.Embedded
import androidx.room.Relation
import com.tornevia.android.recipebox.common.domain.model.CustomFood

/**
 * Pairs one cached food with its tag rows.
 */
data class CachedCustomFoodAggregate(
    @Embedded val customFood: CachedCustomFood,
    @Relation(parentColumn = "id", entityColumn = "item_id")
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

/**
 * The custom_food_aggregate view that StoreDao reads the user's custom foods and one food's detail
 * from: the custom food rows, to which CachedCustomFoodAggregate joins their tags.
 */
@DatabaseView(viewName = "custom_food_aggregate", value = "SELECT * FROM custom_food_items")
data class CachedCustomFoodAggregateView(
    @Embedded val customFood: CachedCustomFood,
)
