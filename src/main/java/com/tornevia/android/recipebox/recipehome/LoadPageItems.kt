/*
 * Fetches one page of recipes with marks, using the view model's current filter.
 */
package com.tornevia.android.recipebox.recipehome

import com.tornevia.android.recipebox.common.domain.model.RecipeWithMark
import com.tornevia.android.recipebox.common.domain.model.pagination.PaginatedItems

internal suspend fun RecipeHomeViewModel.loadPageItems(needReset: Boolean): PaginatedItems<RecipeWithMark> {
    return this.requestRecipeListUseCase.invoke(
        this.getFilter(),
        needReset,
        this.pagingState.currentPage
    )
}
