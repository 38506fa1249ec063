/*
 * Creates StoreSelectorViewModel objects for Dagger from five stored providers. The constructor
 * and create() only keep the providers. get() pulls a dispatcher, two store-list use cases and a
 * UI mapper, and builds the view model through newInstance. It then sets the theme-brand use case
 * on the result through BaseViewModel_MembersInjector, so each get() call yields a new, fully
 * injected view model.
 */
package com.tornevia.android.recipebox.storeselector;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetStoreListOfUserUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestStoreListOfUserUseCase;
import com.tornevia.android.recipebox.common.ui.model.mapper.UiStoreMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class StoreSelectorViewModel_Factory implements Factory<StoreSelectorViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestStoreListOfUserUseCase> requestItemListUseCaseProvider;

  private final Provider<GetStoreListOfUserUseCase> getItemListUseCaseProvider;

  private final Provider<UiStoreMapper> uiMapperProvider;

  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public StoreSelectorViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestStoreListOfUserUseCase> requestItemListUseCaseProvider,
      Provider<GetStoreListOfUserUseCase> getItemListUseCaseProvider,
      Provider<UiStoreMapper> uiMapperProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestItemListUseCaseProvider = requestItemListUseCaseProvider;
    this.getItemListUseCaseProvider = getItemListUseCaseProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  @Override
  public StoreSelectorViewModel get() {
    // Arguments must follow the constructor's parameter order. The theme-brand provider is left
    // out because that value is set after construction.
    StoreSelectorViewModel instance = newInstance(ioDispatcherProvider.get(), requestItemListUseCaseProvider.get(), getItemListUseCaseProvider.get(), uiMapperProvider.get());
    // Runs only after construction, so the theme-brand use case is not yet set while the
    // StoreSelectorViewModel constructor executes.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
    return instance;
  }

  public static StoreSelectorViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestStoreListOfUserUseCase> requestItemListUseCaseProvider,
      Provider<GetStoreListOfUserUseCase> getItemListUseCaseProvider,
      Provider<UiStoreMapper> uiMapperProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new StoreSelectorViewModel_Factory(ioDispatcherProvider, requestItemListUseCaseProvider, getItemListUseCaseProvider, uiMapperProvider, getThemeBrandUseCaseProvider);
  }

  /**
   * Passes only the four constructor arguments, so a view model made here directly has no
   * theme-brand use case until member injection runs.
   */
  public static StoreSelectorViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestStoreListOfUserUseCase requestItemListUseCase,
      GetStoreListOfUserUseCase getItemListUseCase, UiStoreMapper uiMapper) {
    return new StoreSelectorViewModel(ioDispatcher, requestItemListUseCase, getItemListUseCase, uiMapper);
  }
}
