package com.tornevia.android.recipebox.common.data.cache.model

import com.tornevia.android.recipebox.common.data.api.model.mappers.MappingException
import com.tornevia.android.recipebox.common.domain.model.collection.RecipeCollection
import com.tornevia.android.recipebox.common.utils.DateTimeUtils

data class CachedRecipeCollection(
	val id: Long,
	val uid: Long,
	val avatar: String,
	val name: String,
	val recipeCount: Int,
	val created: String,
) {
	fun toDomain(): RecipeCollection {
		// Avatars are stored "###"-joined, so an avatar containing "###" comes back split. An
		// empty string gives an empty list.
		val avatars = if (this.avatar.isEmpty()) emptyList<String>() else this.avatar.split("###")
		// Unparseable created text throws MappingException instead of producing a collection.
		val dateTime = DateTimeUtils.parse(this.created)
			?: throw MappingException("CachedRecipeCollection_created is invalid")
		return RecipeCollection(
			id = this.id,
			uid = this.uid,
			name = this.name,
			avatars = avatars,
			recipeCount = this.recipeCount,
			created = dateTime
		)
	}

	companion object {
		fun fromDomain(domain: RecipeCollection): CachedRecipeCollection {
			var avatar = domain.avatars.joinToString("###")
			if (avatar.isEmpty()) {
				avatar = domain.avatars.joinToString(",")
			}
			val dateTime = domain.created.toString()
			return CachedRecipeCollection(
				id = domain.id,
				uid = domain.uid,
				avatar = avatar,
				name = domain.name,
				recipeCount = domain.recipeCount,
				created = dateTime,
			)
		}
	}
}
