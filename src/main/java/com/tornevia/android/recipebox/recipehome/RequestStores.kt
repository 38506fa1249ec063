/*
 * Fetches the store list, passing needReset straight through to the use case.
 */
package com.tornevia.android.recipebox.recipehome

import com.tornevia.android.recipebox.common.domain.model.Store

internal suspend fun RecipeHomeViewModel.requestStores(needReset: Boolean): List<Store> =
    this.requestStoreListUseCase.invoke(needReset)
