/*
 * Flattens a Food into the rows of a detail screen: one Head row with name, alias and image,
 * followed by a fixed sequence of nutrient Items labelled in Chinese. Each nutrient value passes
 * through parse, which appends a unit only when the text is numeric. Non-numeric placeholder
 * values are therefore shown unchanged.
 */
package com.tornevia.android.recipebox.common.presentation.model.mappers

import com.tornevia.android.recipebox.common.domain.model.food.Food
import com.tornevia.android.recipebox.common.presentation.model.UiFoodDetail
import javax.inject.Inject

class UiFoodDetailMapper @Inject constructor() : UiMapper<Food, List<UiFoodDetail>> {
    override fun mapToView(input: Food): List<UiFoodDetail> {
        // List order is display order. The code string handed to parse selects the unit, so a new
        // nutrient whose code is not listed in parse is shown in 毫克.
        val result = mutableListOf<UiFoodDetail>(
            UiFoodDetail.Head(
                name = input.name,
                alias = input.alias,
                avatar = input.avatar
            ),
            UiFoodDetail.Item(name = "热量", value = input.energy.parse("energy")),
            UiFoodDetail.Item(name = "蛋白质", value = input.protein.parse("protein")),
            UiFoodDetail.Item(name = "碳水化合物", value = input.carbohydrate.parse("carb")),
            UiFoodDetail.Item(name = "脂肪", value = input.fat.parse("fat")),
            UiFoodDetail.Item(name = "膳食纤维", value = input.df.parse("df")),
            UiFoodDetail.Item(name = "糖", value = input.sugar.parse("sugar")),
            UiFoodDetail.Item(name = "饱和脂肪", value = input.satFat.parse("sat_fat")),
            UiFoodDetail.Item(name = "反式脂肪", value = input.traFat.parse("tra_fat")),
            UiFoodDetail.Item(name = "胆固醇", value = input.chol.parse("chol")),
            UiFoodDetail.Item(name = "铜", value = input.cu.parse("cu")),
            UiFoodDetail.Item(name = "钙", value = input.ca.parse("ca")),
            UiFoodDetail.Item(name = "铁", value = input.fe.parse("fe")),
            UiFoodDetail.Item(name = "镁", value = input.mg.parse("mg")),
            UiFoodDetail.Item(name = "锰", value = input.mn.parse("mn")),
            UiFoodDetail.Item(name = "磷", value = input.p.parse("p")),
            UiFoodDetail.Item(name = "钾", value = input.k.parse("k")),
            UiFoodDetail.Item(name = "钠", value = input.na.parse("na")),
            UiFoodDetail.Item(name = "锌", value = input.zn.parse("zn")),
            UiFoodDetail.Item(name = "维生素C", value = input.vc.parse("vc")),
        )
        return result
    }

    private fun String.parse(code: String) : String{
        val value = toDoubleOrNull()
        return if (value != null){
            when(code){
                "energy" -> this + "千卡"
                "protein","carb","fat","df","sugar","sat_fat","tra_fat" -> "${this}克"
                else -> "${this}毫克"
            }
        }else{ this }
    }
}
