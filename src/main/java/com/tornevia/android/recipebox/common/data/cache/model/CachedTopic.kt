/*
 * Room row for a topic that converts to and from the domain Topic, keeping the created time as
 * text and parsing it back on read.
 */
package com.tornevia.android.recipebox.common.data.cache.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.tornevia.android.recipebox.common.domain.model.Topic
import com.tornevia.android.recipebox.common.utils.DateTimeUtils

@Entity(
        tableName = "topics",
)
data class CachedTopic(
        @PrimaryKey val id:Long,
        val avatar:String,
        val name:String,
        val description:String,
        val recipeCount:Int,
        val created: String
){
    /**
     * created goes through DateTimeUtils.parse, so the stored text must be in a form that parser
     * accepts.
     */
    fun toDomain(): Topic {
        return Topic(
                id=id,
                avatar=avatar,
                name=name,
                description=description,
                recipeCount = recipeCount,
                created = DateTimeUtils.parse(created)
        )
    }


    companion object {
        fun fromDomain(domain: Topic):CachedTopic{
            return CachedTopic(
                    id=domain.id,
                    avatar=domain.avatar,
                    name=domain.name,
                    description = domain.description,
                    recipeCount = domain.recipeCount,
                    created=domain.created.toString()
            )
        }
    }
}
