/*
 * Builds CustomFoodSelectorViewModel instances for Dagger. It holds one Provider per dependency,
 * and on each get() call it passes the dispatcher, both list use cases and the UI mapper to the
 * constructor through newInstance. It then sets the theme-brand use case on the base class through
 * BaseViewModel_MembersInjector. Construction must come before that member injection, since the
 * instance must exist first.
 */
package com.tornevia.android.recipebox.customfoodselector;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetCustomFoodListOfUserUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestCustomFoodListOfUserUseCase;
import com.tornevia.android.recipebox.common.ui.model.mapper.UiCustomFoodMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CustomFoodSelectorViewModel_Factory implements Factory<CustomFoodSelectorViewModel> {
  /**
   * Providers are kept instead of values so that each get() resolves its dependencies at creation
   * time.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestCustomFoodListOfUserUseCase> requestItemListUseCaseProvider;

  private final Provider<GetCustomFoodListOfUserUseCase> getItemListUseCaseProvider;

  private final Provider<UiCustomFoodMapper> uiMapperProvider;

  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public CustomFoodSelectorViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestCustomFoodListOfUserUseCase> requestItemListUseCaseProvider,
      Provider<GetCustomFoodListOfUserUseCase> getItemListUseCaseProvider,
      Provider<UiCustomFoodMapper> uiMapperProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestItemListUseCaseProvider = requestItemListUseCaseProvider;
    this.getItemListUseCaseProvider = getItemListUseCaseProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  @Override
  public CustomFoodSelectorViewModel get() {
    // Four of the five providers feed the constructor; the theme-brand use case is not a
    // constructor parameter.
    CustomFoodSelectorViewModel instance = newInstance(ioDispatcherProvider.get(), requestItemListUseCaseProvider.get(), getItemListUseCaseProvider.get(), uiMapperProvider.get());
    // Set after construction, so the view model's constructor cannot rely on this field being set
    // yet.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved or built here.
   */
  public static CustomFoodSelectorViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestCustomFoodListOfUserUseCase> requestItemListUseCaseProvider,
      Provider<GetCustomFoodListOfUserUseCase> getItemListUseCaseProvider,
      Provider<UiCustomFoodMapper> uiMapperProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new CustomFoodSelectorViewModel_Factory(ioDispatcherProvider, requestItemListUseCaseProvider, getItemListUseCaseProvider, uiMapperProvider, getThemeBrandUseCaseProvider);
  }

  /**
   * Calls the constructor with no base-class injection, so the theme-brand use case stays unset
   * until injected separately.
   */
  public static CustomFoodSelectorViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestCustomFoodListOfUserUseCase requestItemListUseCase,
      GetCustomFoodListOfUserUseCase getItemListUseCase, UiCustomFoodMapper uiMapper) {
    return new CustomFoodSelectorViewModel(ioDispatcher, requestItemListUseCase, getItemListUseCase, uiMapper);
  }
}
