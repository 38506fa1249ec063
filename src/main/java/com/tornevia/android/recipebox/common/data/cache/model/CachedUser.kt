/*
 * Room row for a user that converts to and from the domain User, storing each Instant as ISO-8601
 * text and parsing it back with Instant.parse.
 */
package com.tornevia.android.recipebox.common.data.cache.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.tornevia.android.recipebox.common.domain.model.User
import java.time.Instant

@Entity(
        tableName = "users",
)
data class CachedUser(
        @PrimaryKey val userId:Long,
        val name:String,
        val avatar:String,
        val vipExpiry:String,
        val vipLifetime:Boolean,
        val dailyTargetEnergy:Int,
        val created: String
){
    /**
     * Instant.parse throws if vipExpiry or created is not valid ISO-8601 text; token and
     * tokenExpiry have no columns, so they come back empty and null.
     */
    fun toDomain(): User {
        return User(
                id = userId,
                name = name,
                avatar = avatar,
                vipExpiry = Instant.parse(vipExpiry),
                vipLifetime = vipLifetime,
                tdee = dailyTargetEnergy,
                created = Instant.parse(created),
                token = "",
                tokenExpiry = null,
            )
    }


    companion object {
        /**
         * tdee is stored under dailyTargetEnergy, and the token fields are dropped because the row
         * has no place for them.
         */
        fun fromDomain(domainModel: User):CachedUser{
            return CachedUser(
                    userId=domainModel.id,
                    name = domainModel.name,
                    avatar = domainModel.avatar,
                    vipExpiry = domainModel.vipExpiry.toString(),
                    vipLifetime = domainModel.vipLifetime,
                    dailyTargetEnergy = domainModel.tdee,
                    created = domainModel.created.toString()
            )
        }
    }
}
