/*
 * Groups one plan's recipes for a single dateAt value in a mutable list that starts empty.
 */
package com.tornevia.android.recipebox.ui.regular

import com.tornevia.android.recipebox.data.model.RegularPlanRecipe

data class UIPlanItem(
    val planId: Long,
    val dateAt: Int,
    val items: MutableList<RegularPlanRecipe> = arrayListOf()
)
