/*
 * Pairs a store row with its tag rows, matched where store_tags.store_id equals stores.id. It
 * converts that pair to and from a single domain Store.
 */
package com.tornevia.android.recipebox.common.data.cache.model

import androidx.room.Embedded
import androidx.room.Relation
import com.tornevia.android.recipebox.common.domain.model.Store

data class CachedStoreAggregate(
    @Embedded val store: CachedStore,
    @Relation(parentColumn = "id", entityColumn = "store_id")
    val tags: List<CachedStoreTag>
) {
    /**
     * Builds the Store from the row first, then copy replaces its tags with the converted tag
     * rows.
     */
    fun toDomain(): Store = store.toDomain().copy(
        tags = tags.map { it.toDomain() }
    )

    companion object {
        fun fromDomain(domain: Store) = CachedStoreAggregate(
            store = CachedStore.fromDomain(domain),
            tags = domain.tags.map { CachedStoreTag.fromDomain(it) }
        )
    }
}
