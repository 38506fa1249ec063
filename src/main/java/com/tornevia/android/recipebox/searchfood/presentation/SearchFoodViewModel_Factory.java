/*
 * Builds a SearchFoodViewModel each time get is called. It first pulls a dispatchers provider, a
 * food search request and a food mapper from the three stored providers. The static create method
 * wraps those three providers in a new factory. newInstance calls the constructor directly, so
 * code that already holds the three dependencies can skip the providers.
 */
package com.tornevia.android.recipebox.searchfood.presentation;

import com.tornevia.android.recipebox.common.domain.usecases.RequestSearchFoods;
import com.tornevia.android.recipebox.common.presentation.model.mappers.UiFoodMapper;
import com.tornevia.android.recipebox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFoodViewModel_Factory implements Factory<SearchFoodViewModel> {
  /**
   * The providers are stored as they are and not resolved, so building the factory creates no
   * dependency until get runs.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<RequestSearchFoods> requestSearchFoodsProvider;

  private final Provider<UiFoodMapper> uiFoodMapperProvider;

  public SearchFoodViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestSearchFoods> requestSearchFoodsProvider,
      Provider<UiFoodMapper> uiFoodMapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.requestSearchFoodsProvider = requestSearchFoodsProvider;
    this.uiFoodMapperProvider = uiFoodMapperProvider;
  }

  @Override
  public SearchFoodViewModel get() {
    // Every call builds a new view model and asks each provider again, so whether dependencies are
    // reused depends on how those providers are scoped.
    return newInstance(dispatchersProvider.get(), requestSearchFoodsProvider.get(), uiFoodMapperProvider.get());
  }

  public static SearchFoodViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestSearchFoods> requestSearchFoodsProvider,
      Provider<UiFoodMapper> uiFoodMapperProvider) {
    return new SearchFoodViewModel_Factory(dispatchersProvider, requestSearchFoodsProvider, uiFoodMapperProvider);
  }

  public static SearchFoodViewModel newInstance(DispatchersProvider dispatchersProvider,
      RequestSearchFoods requestSearchFoods, UiFoodMapper uiFoodMapper) {
    return new SearchFoodViewModel(dispatchersProvider, requestSearchFoods, uiFoodMapper);
  }
}
