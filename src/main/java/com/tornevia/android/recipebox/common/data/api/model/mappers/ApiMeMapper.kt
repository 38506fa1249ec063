/*
 * Maps the API's current-user record to a domain User; a missing id is the only case that fails.
 */
package com.tornevia.android.recipebox.common.data.api.model.mappers

import com.tornevia.android.recipebox.common.data.api.model.ApiMe
import com.tornevia.android.recipebox.common.domain.model.User
import com.tornevia.android.recipebox.common.utils.DateTimeUtils
import javax.inject.Inject

class ApiMeMapper @Inject constructor() : ApiMapper<ApiMe, User> {
    /**
     * vipExpiry and created always pass through parseInstantOrMin, as an empty string when absent.
     * tokenExpiry is parsed only when present and otherwise stays null. tdee defaults to 2500.
     */
    override fun mapToDomain(apiEntity: ApiMe) = User(
        id = apiEntity.id ?: throw MappingException("ApiMe_id is invalid"),
        name = apiEntity.name.orEmpty(),
        avatar = apiEntity.avatar.orEmpty(),
        vipExpiry = DateTimeUtils.parseInstantOrMin(apiEntity.vipExpiry.orEmpty()),
        vipLifetime = apiEntity.vipLifetime ?: false,
        created = DateTimeUtils.parseInstantOrMin(apiEntity.created.orEmpty()),
        token = apiEntity.token .orEmpty(),
        tokenExpiry = apiEntity.tokenExpiry?.let { DateTimeUtils.parseInstantOrMin(it) },
        tdee = apiEntity.tdee ?: 2500
    )
}
