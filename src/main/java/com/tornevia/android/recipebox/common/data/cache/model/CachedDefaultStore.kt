package com.tornevia.android.recipebox.common.data.cache.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.tornevia.android.recipebox.common.domain.model.DefaultStore

/**
 * Field-for-field mirror of DefaultStore. A field added to the domain model must also be added
 * here and in both mappers.
 */
@Entity(tableName = "default_stores")
data class CachedDefaultStore(
    @PrimaryKey
    val id: Long,
    val cover: String,
    @ColumnInfo(name = "name_cn")
    val name: String,
    // The list gives one name only; getDefaultStoreList matches name_en as well as name_cn.
    @ColumnInfo(name = "name_en")
    val nameEn: String = "",
    // getDefaultStoreList puts the highest ordinal first, which keeps the highest id first.
    val ordinal: Long = id,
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
