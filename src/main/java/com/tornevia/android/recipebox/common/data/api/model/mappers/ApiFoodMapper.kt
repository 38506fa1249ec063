/*
 * Converts an API food record into a domain Food, rejecting a record without an id and filling
 * every other absent field with a default value.
 */
package com.tornevia.android.recipebox.common.data.api.model.mappers

import com.tornevia.android.recipebox.common.data.api.model.ApiFood
import com.tornevia.android.recipebox.common.domain.model.Food
import javax.inject.Inject

class ApiFoodMapper @Inject constructor(): ApiMapper<ApiFood, Food> {
    /**
     * A null id throws MappingException and nothing else is required. Quantity falls back to 100
     * and unit to the fixed default unit string. Every nutrient field falls back to an empty
     * string, so downstream code cannot tell an absent nutrient value from an empty one.
     */
    @Throws(MappingException::class)
    override fun mapToDomain(apiEntity: ApiFood) = Food(
        id = apiEntity.id ?: throw MappingException("ApiFood_id is invalid"),
        name = apiEntity.name.orEmpty(),
        cover = apiEntity.cover.orEmpty(),
        alias = apiEntity.alias.orEmpty(),
        quantity = apiEntity.quantity ?: 100,
        unit = apiEntity.unit ?: "克",
        energy = apiEntity.energy.orEmpty(),
        protein = apiEntity.protein.orEmpty(),
        carb = apiEntity.carb.orEmpty(),
        fat = apiEntity.fat.orEmpty(),
        df = apiEntity.df.orEmpty(),
        sugar = apiEntity.sugar.orEmpty(),
        satFat = apiEntity.satFat.orEmpty(),
        traFat = apiEntity.traFat.orEmpty(),
        chol = apiEntity.chol.orEmpty(),
        ca = apiEntity.ca.orEmpty(),
        cu = apiEntity.cu.orEmpty(),
        fe = apiEntity.fe.orEmpty(),
        mg = apiEntity.mg.orEmpty(),
        mn = apiEntity.mn.orEmpty(),
        p = apiEntity.p.orEmpty(),
        k = apiEntity.k.orEmpty(),
        na = apiEntity.na.orEmpty(),
        zn = apiEntity.zn.orEmpty(),
        vc = apiEntity.vc.orEmpty(),
    )
}
