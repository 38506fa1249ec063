package com.tornevia.android.recipebox.common.data.cache.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.tornevia.android.recipebox.common.domain.model.User
import com.tornevia.android.recipebox.common.utils.DateTimeUtils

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
     * Throws if either stored date fails to parse, so a bad cached row surfaces as an exception
     * rather than a null date.
     */
    fun toDomain(): User {
        return User(
                id = userId,
                name = name,
                avatar = avatar,
                vipExpiry = DateTimeUtils.parse(vipExpiry) ?: throw Exception("CachedUser_vipExpiry invalid"),
                vipLifetime = vipLifetime,
                dailyTargetEnergy = dailyTargetEnergy,
                created = DateTimeUtils.parse(created) ?: throw Exception("CachedUser_created invalid"),
            )
    }


    companion object {
        fun fromDomain(domainModel: User):CachedUser{
            return CachedUser(
                    userId=domainModel.id,
                    name = domainModel.name,
                    avatar = domainModel.avatar,
                    vipExpiry = domainModel.vipExpiry.toString(),
                    vipLifetime = domainModel.vipLifetime,
                    dailyTargetEnergy = domainModel.dailyTargetEnergy,
                    created = domainModel.created.toString()
            )
        }
    }
}
