/*
 * Fetches the user's custom food list, always passing true to the use case.
 */
package com.tornevia.android.recipebox.recipehome

import com.tornevia.android.recipebox.common.domain.model.CustomFood

internal suspend fun RecipeHomeViewModel.requestCustomFoods(): List<CustomFood> =
    this.requestCustomFoodListOfUserUseCase.invoke(true)
