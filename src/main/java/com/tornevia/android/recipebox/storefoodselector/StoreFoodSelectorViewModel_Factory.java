/*
 * Builds StoreFoodSelectorViewModel objects for Dagger. The factory holds one provider per
 * dependency. Each get() calls every provider once, passes four of the results to the constructor,
 * and then sets the theme-brand use case on the new object through the base class's members
 * injector. That order is fixed because member injection needs an existing object. Whether a
 * provider returns a shared or a new object is set by its own binding, not here.
 */
package com.tornevia.android.recipebox.storefoodselector;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetCustomFoodListOfStoreUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestCustomFoodListOfStoreUseCase;
import com.tornevia.android.recipebox.common.ui.model.mapper.UiCustomFoodMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class StoreFoodSelectorViewModel_Factory implements Factory<StoreFoodSelectorViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestCustomFoodListOfStoreUseCase> requestItemListUseCaseProvider;

  private final Provider<GetCustomFoodListOfStoreUseCase> getItemListUseCaseProvider;

  private final Provider<UiCustomFoodMapper> uiMapperProvider;

  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  /**
   * Only stores the providers and never calls them, so building the factory resolves no
   * dependency; that happens on each get().
   */
  public StoreFoodSelectorViewModel_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestCustomFoodListOfStoreUseCase> requestItemListUseCaseProvider,
      Provider<GetCustomFoodListOfStoreUseCase> getItemListUseCaseProvider,
      Provider<UiCustomFoodMapper> uiMapperProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestItemListUseCaseProvider = requestItemListUseCaseProvider;
    this.getItemListUseCaseProvider = getItemListUseCaseProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  @Override
  public StoreFoodSelectorViewModel get() {
    // Every constructor parameter has a distinct type, so passing arguments in the wrong order
    // fails to compile instead of wiring the wrong use case.
    StoreFoodSelectorViewModel instance = newInstance(ioDispatcherProvider.get(), requestItemListUseCaseProvider.get(), getItemListUseCaseProvider.get(), uiMapperProvider.get());
    // The theme-brand use case is not a constructor argument, so it can only be assigned after the
    // object exists.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry point for wiring this factory into the dependency graph; it is equivalent to
   * calling the constructor with the same five providers.
   */
  public static StoreFoodSelectorViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestCustomFoodListOfStoreUseCase> requestItemListUseCaseProvider,
      Provider<GetCustomFoodListOfStoreUseCase> getItemListUseCaseProvider,
      Provider<UiCustomFoodMapper> uiMapperProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new StoreFoodSelectorViewModel_Factory(ioDispatcherProvider, requestItemListUseCaseProvider, getItemListUseCaseProvider, uiMapperProvider, getThemeBrandUseCaseProvider);
  }

  /**
   * Calls the constructor only and skips member injection, so an object built here alone lacks the
   * theme-brand use case until BaseViewModel_MembersInjector is applied to it.
   */
  public static StoreFoodSelectorViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestCustomFoodListOfStoreUseCase requestItemListUseCase,
      GetCustomFoodListOfStoreUseCase getItemListUseCase, UiCustomFoodMapper uiMapper) {
    return new StoreFoodSelectorViewModel(ioDispatcher, requestItemListUseCase, getItemListUseCase, uiMapper);
  }
}
