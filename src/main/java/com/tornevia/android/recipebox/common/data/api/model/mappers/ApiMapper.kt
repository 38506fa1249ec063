/*
 * Common contract for every mapper that turns an API entity E into a domain value D.
 */
package com.tornevia.android.recipebox.common.data.api.model.mappers

import com.tornevia.android.recipebox.common.domain.InvalidVipLevelException

interface ApiMapper<E, D> {
    /**
     * Implementations report unusable input by throwing rather than returning null.
     */
    @Throws(MappingException::class, InvalidVipLevelException::class)
    fun mapToDomain(apiEntity: E): D
}
