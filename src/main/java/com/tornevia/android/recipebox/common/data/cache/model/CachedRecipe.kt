package com.tornevia.android.recipebox.common.data.cache.model

import com.tornevia.android.recipebox.common.data.api.model.mappers.MappingException
import com.tornevia.android.recipebox.common.domain.model.recipe.Recipe
import com.tornevia.android.recipebox.common.utils.DateTimeUtils

data class CachedRecipe(
	val id: Long,
	val uid: Long,
	val name: String,
	val avatar: String,
	val description: String,
	val prepTime: Int,
	val cookTime: Int,
	val servings: Int,
	val sourceName: String,
	val sourceUrl: String,
	val sharing: Boolean,
	val tag: String,
	val created: String,
	val forkedRecipeId: Long,
	val energy: Int,
	val protein: Int,
	val fat: Int,
	val carb: Int,
	val isOwner: Boolean,
	val collected: Boolean
) {

	fun toDomain(): Recipe {
		// Because splitting is on a plain comma, a tag that contained a comma comes back as two
		// tags. "soup,vegan" gives ["soup","vegan"], while an empty string gives [""], a list with
		// one empty tag.
		val tag = this.tag.split(",")
		// If the parser rejects the created string, the whole conversion fails with
		// MappingException and no Recipe is returned.
		val dateTime = DateTimeUtils.parse(this.created)
			?: throw MappingException("CachedRecipe_created is invalid")
		return Recipe(
			id = this.id,
			uid = this.uid,
			name = this.name,
			avatar = this.avatar,
			description = this.description,
			prepTime = this.prepTime,
			cookTime = this.cookTime,
			servings = this.servings,
			sourceName = this.sourceName,
			sourceUrl = this.sourceUrl,
			sharing = this.sharing,
			tag = tag,
			created = dateTime,
			forkedRecipeId = this.forkedRecipeId,
			isOwner = this.isOwner,
			collected = this.collected,
			energy = this.energy,
			protein = this.protein,
			fat = this.fat,
			carb = this.carb
		)
	}

	companion object {
		fun fromDomain(domain: Recipe): CachedRecipe {
			val tag = domain.tag.joinToString(",")
			val dateTime = domain.created.toString()
			return CachedRecipe(
				id = domain.id,
				uid = domain.uid,
				name = domain.name,
				avatar = domain.avatar,
				description = domain.description,
				prepTime = domain.prepTime,
				cookTime = domain.cookTime,
				servings = domain.servings,
				sourceName = domain.sourceName,
				sourceUrl = domain.sourceUrl,
				sharing = domain.sharing,
				tag = tag,
				created = dateTime,
				forkedRecipeId = domain.forkedRecipeId,
				energy = domain.energy,
				protein = domain.protein,
				fat = domain.fat,
				carb = domain.carb,
				isOwner = domain.isOwner,
				collected = domain.collected
			)
		}
	}
}
