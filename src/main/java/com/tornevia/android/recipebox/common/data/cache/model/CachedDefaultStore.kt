package com.tornevia.android.recipebox.common.data.cache.model

import com.tornevia.android.recipebox.common.domain.model.DefaultStore

/**
 * Field-for-field mirror of DefaultStore. A field added to the domain model must also be added
 * here and in both mappers.
 */
data class CachedDefaultStore(
    val id: Long,
    val cover: String,
    val name: String,
) {
    fun toDomain(): DefaultStore {
        return DefaultStore(id = id, cover = cover, name = name)
    }

    companion object {
        fun fromDomain(domain: DefaultStore): CachedDefaultStore {
            return CachedDefaultStore(
                id = domain.id,
                cover = domain.cover,
                name = domain.name
            )
        }

    }
}
