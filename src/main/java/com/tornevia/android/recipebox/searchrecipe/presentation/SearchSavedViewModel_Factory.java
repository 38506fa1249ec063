/*
 * Builds a SearchSavedViewModel each time get is called, after resolving four providers:
 * dispatchers, a search over saved recipes, a collect-recipe request and a collectable-recipe
 * mapper. The collect request and the mapper have the same types the name search uses. The create
 * method wraps the providers in a new factory. newInstance calls the constructor directly. Both
 * paths pass arguments in constructor order, with the search request before the collect request.
 */
package com.tornevia.android.recipebox.searchrecipe.presentation;

import com.tornevia.android.recipebox.common.domain.usecases.RequestSearchSavedRecipes;
import com.tornevia.android.recipebox.common.presentation.model.mappers.UiRecipeCollectableMapper;
import com.tornevia.android.recipebox.common.utils.DispatchersProvider;
import com.tornevia.android.recipebox.searchrecipe.usecases.RequestCollectRecipe;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchSavedViewModel_Factory implements Factory<SearchSavedViewModel> {
  /**
   * The providers are stored as they are and not resolved, so building the factory creates no
   * dependency until get runs.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<RequestSearchSavedRecipes> requestSearchProvider;

  private final Provider<RequestCollectRecipe> requestCollectProvider;

  private final Provider<UiRecipeCollectableMapper> uiRecipeCollectableMapperProvider;

  public SearchSavedViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestSearchSavedRecipes> requestSearchProvider,
      Provider<RequestCollectRecipe> requestCollectProvider,
      Provider<UiRecipeCollectableMapper> uiRecipeCollectableMapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.requestSearchProvider = requestSearchProvider;
    this.requestCollectProvider = requestCollectProvider;
    this.uiRecipeCollectableMapperProvider = uiRecipeCollectableMapperProvider;
  }

  @Override
  public SearchSavedViewModel get() {
    // Every call builds a new view model and asks each of the four providers again, so any reuse
    // of dependencies comes from how those providers are scoped.
    return newInstance(dispatchersProvider.get(), requestSearchProvider.get(), requestCollectProvider.get(), uiRecipeCollectableMapperProvider.get());
  }

  public static SearchSavedViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestSearchSavedRecipes> requestSearchProvider,
      Provider<RequestCollectRecipe> requestCollectProvider,
      Provider<UiRecipeCollectableMapper> uiRecipeCollectableMapperProvider) {
    return new SearchSavedViewModel_Factory(dispatchersProvider, requestSearchProvider, requestCollectProvider, uiRecipeCollectableMapperProvider);
  }

  public static SearchSavedViewModel newInstance(DispatchersProvider dispatchersProvider,
      RequestSearchSavedRecipes requestSearch, RequestCollectRecipe requestCollect,
      UiRecipeCollectableMapper uiRecipeCollectableMapper) {
    return new SearchSavedViewModel(dispatchersProvider, requestSearch, requestCollect, uiRecipeCollectableMapper);
  }
}
