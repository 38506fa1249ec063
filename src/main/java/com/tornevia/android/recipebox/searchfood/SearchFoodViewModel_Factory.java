/*
 * Builds SearchFoodViewModel instances as a Dagger Factory. It keeps one Provider per dependency,
 * and each get() constructs the view model from the IO dispatcher, the search-request use case and
 * the food-list use case. It then sets the theme-brand use case as a member on the new instance.
 * The static create builds the factory from providers, and newInstance builds the view model from
 * ready values. The order is fixed: the member can only be injected once the instance exists.
 */
package com.tornevia.android.recipebox.searchfood;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;
import com.tornevia.android.recipebox.searchfood.usecase.GetFoodListUseCase;
import com.tornevia.android.recipebox.searchfood.usecase.RequestSearchFoodUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SearchFoodViewModel_Factory implements Factory<SearchFoodViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestSearchFoodUseCase> requestSearchUseCaseProvider;

  private final Provider<GetFoodListUseCase> getFoodListUseCaseProvider;

  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public SearchFoodViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestSearchFoodUseCase> requestSearchUseCaseProvider,
      Provider<GetFoodListUseCase> getFoodListUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestSearchUseCaseProvider = requestSearchUseCaseProvider;
    this.getFoodListUseCaseProvider = getFoodListUseCaseProvider;
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  @Override
  public SearchFoodViewModel get() {
    // Providers are asked in SearchFoodViewModel's constructor order: dispatcher, search-request
    // use case, then food-list use case.
    SearchFoodViewModel instance = newInstance(ioDispatcherProvider.get(), requestSearchUseCaseProvider.get(), getFoodListUseCaseProvider.get());
    // GetThemeBrandUseCase is not a constructor argument, so it is unavailable inside the
    // SearchFoodViewModel constructor and is assigned here instead.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
    return instance;
  }

  public static SearchFoodViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestSearchFoodUseCase> requestSearchUseCaseProvider,
      Provider<GetFoodListUseCase> getFoodListUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    // Only stores the providers; none is queried until get() runs.
    return new SearchFoodViewModel_Factory(ioDispatcherProvider, requestSearchUseCaseProvider, getFoodListUseCaseProvider, getThemeBrandUseCaseProvider);
  }

  /**
   * Skips member injection, so a view model built only through this method has no theme-brand use
   * case set by this class.
   */
  public static SearchFoodViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestSearchFoodUseCase requestSearchUseCase, GetFoodListUseCase getFoodListUseCase) {
    return new SearchFoodViewModel(ioDispatcher, requestSearchUseCase, getFoodListUseCase);
  }
}
