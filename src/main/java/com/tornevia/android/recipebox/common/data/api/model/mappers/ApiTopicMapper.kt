/*
 * Converts an API topic into a Topic, requiring only id and defaulting the text fields to empty
 * strings and recipeCount to zero.
 */
package com.tornevia.android.recipebox.common.data.api.model.mappers

import com.tornevia.android.recipebox.common.data.api.model.ApiTopic
import com.tornevia.android.recipebox.common.domain.model.Topic
import com.tornevia.android.recipebox.common.utils.DateTimeUtils
import javax.inject.Inject

class ApiTopicMapper @Inject constructor() :
    ApiMapper<ApiTopic, Topic> {
    override fun mapToDomain(apiEntity: ApiTopic): Topic {
        val id = apiEntity.id ?: throw MappingException("ApiTopic_id is invalid")
        val name = apiEntity.name ?: ""
        val avatar = apiEntity.avatar ?: ""
        val description = apiEntity.description ?: ""
        val recipeCount = apiEntity.recipeCount ?: 0
        // Unlike the other mappers, a failed parse of created does not throw; the result of
        // DateTimeUtils.parse is passed to Topic as it is.
        val created = apiEntity.created.run { DateTimeUtils.parse(this.orEmpty()) }

        return Topic(
            id,
            avatar,
            name,
            description,
            recipeCount,
            created
        )
    }
}
