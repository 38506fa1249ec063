/*
 * Builds InsertSavedRecipeViewModel instances for Dagger from four dependency providers:
 * dispatchers, the RequestSavedRecipes use case, and the saved-recipe get and search use cases.
 * get resolves each provider on every call and passes the results to newInstance, which invokes
 * the constructor directly. create only wraps the providers in a new factory without resolving
 * them.
 */
package com.tornevia.android.recipebox.insertmealplan.presentation.recipe;

import com.tornevia.android.recipebox.common.domain.usecases.GetSavedRecipes;
import com.tornevia.android.recipebox.common.domain.usecases.SearchSavedRecipes;
import com.tornevia.android.recipebox.common.utils.DispatchersProvider;
import com.tornevia.android.recipebox.insertmealplan.usecases.RequestSavedRecipes;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsertSavedRecipeViewModel_Factory implements Factory<InsertSavedRecipeViewModel> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<RequestSavedRecipes> requestSavedRecipesProvider;

  private final Provider<GetSavedRecipes> getSavedRecipesProvider;

  private final Provider<SearchSavedRecipes> searchSavedRecipesProvider;

  public InsertSavedRecipeViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestSavedRecipes> requestSavedRecipesProvider,
      Provider<GetSavedRecipes> getSavedRecipesProvider,
      Provider<SearchSavedRecipes> searchSavedRecipesProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.requestSavedRecipesProvider = requestSavedRecipesProvider;
    this.getSavedRecipesProvider = getSavedRecipesProvider;
    this.searchSavedRecipesProvider = searchSavedRecipesProvider;
  }

  @Override
  public InsertSavedRecipeViewModel get() {
    // The argument order mirrors newInstance's parameters; because all four types differ, a
    // mismatch fails to compile rather than silently swapping values.
    return newInstance(dispatchersProvider.get(), requestSavedRecipesProvider.get(), getSavedRecipesProvider.get(), searchSavedRecipesProvider.get());
  }

  public static InsertSavedRecipeViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestSavedRecipes> requestSavedRecipesProvider,
      Provider<GetSavedRecipes> getSavedRecipesProvider,
      Provider<SearchSavedRecipes> searchSavedRecipesProvider) {
    // No provider is resolved at creation time, so dependencies are built only when get runs.
    return new InsertSavedRecipeViewModel_Factory(dispatchersProvider, requestSavedRecipesProvider, getSavedRecipesProvider, searchSavedRecipesProvider);
  }

  /**
   * Can be called with hand-built dependencies, bypassing providers entirely.
   */
  public static InsertSavedRecipeViewModel newInstance(DispatchersProvider dispatchersProvider,
      RequestSavedRecipes requestSavedRecipes, GetSavedRecipes getSavedRecipes,
      SearchSavedRecipes searchSavedRecipes) {
    return new InsertSavedRecipeViewModel(dispatchersProvider, requestSavedRecipes, getSavedRecipes, searchSavedRecipes);
  }
}
