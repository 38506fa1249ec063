/*
 * Maps an API tag to CommonTag. Identity fields are required, and name and count fall back to
 * defaults.
 */
package com.tornevia.android.recipebox.common.data.api.model.mappers

import com.tornevia.android.recipebox.common.data.api.model.ApiCommonTag
import com.tornevia.android.recipebox.common.domain.model.CommonTag
import javax.inject.Inject

class ApiCommonTagMapper @Inject constructor(): ApiMapper<ApiCommonTag, CommonTag> {
    override fun mapToDomain(apiEntity: ApiCommonTag): CommonTag = with(apiEntity){
        // A null id, uid or resourceId throws MappingException. A null name becomes "" and a null
        // count becomes 0.
        return CommonTag(
            id = id ?: throw MappingException("ApiCommonTag_id is invalid"),
            uid = uid ?: throw MappingException("ApiCommonTag_uid is invalid"),
            resourceId = resourceId ?: throw MappingException("ApiCommonTag_resourceId is invalid"),
            name = name ?: "",
            count = count ?: 0
        )
    }
}
