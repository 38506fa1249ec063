/*
 * Creates StoreSquareViewModel objects for Dagger from six stored providers. The constructor and
 * create() only keep the providers, and nothing is requested from them until get() runs. get()
 * pulls a dispatcher, list-request, list-get and delete use cases and a UI mapper, then builds the
 * view model through newInstance. It then sets the theme-brand use case through
 * BaseViewModel_MembersInjector, so every call returns a new, fully injected view model.
 */
package com.tornevia.android.recipebox.storesquare;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetStoreListOfUserUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestDeleteStoreUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestStoreListOfUserUseCase;
import com.tornevia.android.recipebox.common.ui.model.mapper.UiStoreMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class StoreSquareViewModel_Factory implements Factory<StoreSquareViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestStoreListOfUserUseCase> requestStoreListUseCaseProvider;

  private final Provider<GetStoreListOfUserUseCase> getStoreListUseCaseProvider;

  /**
   * Unlike StoreSelectorViewModel's factory, this one also supplies a delete use case, making five
   * constructor arguments rather than four.
   */
  private final Provider<RequestDeleteStoreUseCase> deleteStoreUseCaseProvider;

  private final Provider<UiStoreMapper> uiMapperProvider;

  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public StoreSquareViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestStoreListOfUserUseCase> requestStoreListUseCaseProvider,
      Provider<GetStoreListOfUserUseCase> getStoreListUseCaseProvider,
      Provider<RequestDeleteStoreUseCase> deleteStoreUseCaseProvider,
      Provider<UiStoreMapper> uiMapperProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestStoreListUseCaseProvider = requestStoreListUseCaseProvider;
    this.getStoreListUseCaseProvider = getStoreListUseCaseProvider;
    this.deleteStoreUseCaseProvider = deleteStoreUseCaseProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  @Override
  public StoreSquareViewModel get() {
    // Provider values must line up with the constructor's parameter order: dispatcher, request,
    // get, delete, mapper. Swapping the two store-list use cases would not compile, since their
    // types differ.
    StoreSquareViewModel instance = newInstance(ioDispatcherProvider.get(), requestStoreListUseCaseProvider.get(), getStoreListUseCaseProvider.get(), deleteStoreUseCaseProvider.get(), uiMapperProvider.get());
    // Runs only after construction, so the theme-brand use case is not yet set while the
    // StoreSquareViewModel constructor executes.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
    return instance;
  }

  public static StoreSquareViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestStoreListOfUserUseCase> requestStoreListUseCaseProvider,
      Provider<GetStoreListOfUserUseCase> getStoreListUseCaseProvider,
      Provider<RequestDeleteStoreUseCase> deleteStoreUseCaseProvider,
      Provider<UiStoreMapper> uiMapperProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new StoreSquareViewModel_Factory(ioDispatcherProvider, requestStoreListUseCaseProvider, getStoreListUseCaseProvider, deleteStoreUseCaseProvider, uiMapperProvider, getThemeBrandUseCaseProvider);
  }

  /**
   * Takes only the five constructor arguments, so a view model built here alone lacks the
   * theme-brand use case until member injection runs.
   */
  public static StoreSquareViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestStoreListOfUserUseCase requestStoreListUseCase,
      GetStoreListOfUserUseCase getStoreListUseCase,
      RequestDeleteStoreUseCase deleteStoreUseCase, UiStoreMapper uiMapper) {
    return new StoreSquareViewModel(ioDispatcher, requestStoreListUseCase, getStoreListUseCase, deleteStoreUseCase, uiMapper);
  }
}
