/*
 * Builds a SearchByNameViewModel each time get is called, after resolving four providers:
 * dispatchers, a recipe search by name, a collect-recipe request and a collectable-recipe mapper.
 * The create method wraps the four providers in a new factory. newInstance calls the constructor
 * directly for callers that already hold the dependencies. Both get and newInstance pass their
 * arguments in constructor order, so the search request always comes before the collect request.
 */
package com.tornevia.android.recipebox.searchrecipe.presentation;

import com.tornevia.android.recipebox.common.presentation.model.mappers.UiRecipeCollectableMapper;
import com.tornevia.android.recipebox.common.utils.DispatchersProvider;
import com.tornevia.android.recipebox.searchrecipe.usecases.RequestCollectRecipe;
import com.tornevia.android.recipebox.searchrecipe.usecases.RequestSearchRecipesByName;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchByNameViewModel_Factory implements Factory<SearchByNameViewModel> {
  /**
   * The providers are stored as they are and not resolved, so building the factory creates no
   * dependency until get runs.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<RequestSearchRecipesByName> requestSearchProvider;

  private final Provider<RequestCollectRecipe> requestCollectProvider;

  private final Provider<UiRecipeCollectableMapper> uiRecipeCollectableMapperProvider;

  public SearchByNameViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestSearchRecipesByName> requestSearchProvider,
      Provider<RequestCollectRecipe> requestCollectProvider,
      Provider<UiRecipeCollectableMapper> uiRecipeCollectableMapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.requestSearchProvider = requestSearchProvider;
    this.requestCollectProvider = requestCollectProvider;
    this.uiRecipeCollectableMapperProvider = uiRecipeCollectableMapperProvider;
  }

  @Override
  public SearchByNameViewModel get() {
    // Every call builds a new view model and asks each of the four providers again, so any reuse
    // of dependencies comes from how those providers are scoped.
    return newInstance(dispatchersProvider.get(), requestSearchProvider.get(), requestCollectProvider.get(), uiRecipeCollectableMapperProvider.get());
  }

  public static SearchByNameViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestSearchRecipesByName> requestSearchProvider,
      Provider<RequestCollectRecipe> requestCollectProvider,
      Provider<UiRecipeCollectableMapper> uiRecipeCollectableMapperProvider) {
    return new SearchByNameViewModel_Factory(dispatchersProvider, requestSearchProvider, requestCollectProvider, uiRecipeCollectableMapperProvider);
  }

  public static SearchByNameViewModel newInstance(DispatchersProvider dispatchersProvider,
      RequestSearchRecipesByName requestSearch, RequestCollectRecipe requestCollect,
      UiRecipeCollectableMapper uiRecipeCollectableMapper) {
    return new SearchByNameViewModel(dispatchersProvider, requestSearch, requestCollect, uiRecipeCollectableMapper);
  }
}
