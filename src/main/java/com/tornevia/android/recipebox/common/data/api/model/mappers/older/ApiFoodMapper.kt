/*
 * Converts an ApiFood from the server into the domain Food. Only a missing id aborts the mapping,
 * with a MappingException. A missing quantity or unit falls back to 100 克, and source is always
 * empty. Each nutrient passes through orEmpty, so a null nutrient becomes its empty value rather
 * than null.
 */
package com.tornevia.android.recipebox.common.data.api.model.mappers.older

import com.tornevia.android.recipebox.common.data.api.model.ApiFood
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.MappingException
import com.tornevia.android.recipebox.common.domain.model.food.Food
import javax.inject.Inject

class ApiFoodMapper @Inject constructor(): ApiMapper<ApiFood, Food> {
    /**
     * Fields are read independently, so a food with only an id still maps: name, cover and alias
     * become empty, quantity becomes 100 and unit becomes 克. Note that cover is stored as avatar
     * and carb as carbohydrate.
     */
    @Throws(MappingException::class)
    override fun mapToDomain(apiEntity: ApiFood) = Food(
        id = apiEntity.id ?: throw MappingException("ApiFood_id is invalid"),
        name = apiEntity.name.orEmpty(),
        avatar = apiEntity.cover.orEmpty(),
        alias = apiEntity.alias.orEmpty(),
        source = "",
        quantity = apiEntity.quantity ?: 100,
        unit = apiEntity.unit ?: "克",
        energy = apiEntity.energy.orEmpty(),
        protein = apiEntity.protein.orEmpty(),
        carbohydrate = apiEntity.carb.orEmpty(),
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
