/*
 * Builds StoreModalSelectorViewModel objects for Dagger. It stores seven providers: the
 * dispatcher, a request and a get use case for default store lists, a request and a get use case
 * for the user's store lists, the store mapper and the theme-brand use case. Each get() calls
 * every provider once, passes the first six results to the constructor, and then sets the
 * theme-brand use case through the base class's members injector. Construction must precede member
 * injection.
 */
package com.tornevia.android.recipebox.storemodalselector;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetStoreListOfUserUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestStoreListOfUserUseCase;
import com.tornevia.android.recipebox.common.ui.model.mapper.UiStoreMapper;
import com.tornevia.android.recipebox.storemodalselector.usecases.GetDefaultStoreListUseCase;
import com.tornevia.android.recipebox.storemodalselector.usecases.RequestDefaultStoreListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class StoreModalSelectorViewModel_Factory implements Factory<StoreModalSelectorViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestDefaultStoreListUseCase> requestDefaultStoreUseCaseProvider;

  private final Provider<GetDefaultStoreListUseCase> getDefaultStoreUseCaseProvider;

  /**
   * The parameter names say "MyStore" while the types say "StoreListOfUser"; both refer to the
   * same dependency.
   */
  private final Provider<RequestStoreListOfUserUseCase> requestMyStoreUseCaseProvider;

  private final Provider<GetStoreListOfUserUseCase> getMyStoreUseCaseProvider;

  private final Provider<UiStoreMapper> uiStoreMapperProvider;

  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  /**
   * Stores the providers without calling them, so creating the factory resolves nothing.
   * Dependencies are fetched on each get().
   */
  public StoreModalSelectorViewModel_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestDefaultStoreListUseCase> requestDefaultStoreUseCaseProvider,
      Provider<GetDefaultStoreListUseCase> getDefaultStoreUseCaseProvider,
      Provider<RequestStoreListOfUserUseCase> requestMyStoreUseCaseProvider,
      Provider<GetStoreListOfUserUseCase> getMyStoreUseCaseProvider,
      Provider<UiStoreMapper> uiStoreMapperProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestDefaultStoreUseCaseProvider = requestDefaultStoreUseCaseProvider;
    this.getDefaultStoreUseCaseProvider = getDefaultStoreUseCaseProvider;
    this.requestMyStoreUseCaseProvider = requestMyStoreUseCaseProvider;
    this.getMyStoreUseCaseProvider = getMyStoreUseCaseProvider;
    this.uiStoreMapperProvider = uiStoreMapperProvider;
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  @Override
  public StoreModalSelectorViewModel get() {
    // The six constructor arguments have pairwise distinct types, so swapping the default-store
    // and user-store use cases is a compile error rather than a silent miswiring.
    StoreModalSelectorViewModel instance = newInstance(ioDispatcherProvider.get(), requestDefaultStoreUseCaseProvider.get(), getDefaultStoreUseCaseProvider.get(), requestMyStoreUseCaseProvider.get(), getMyStoreUseCaseProvider.get(), uiStoreMapperProvider.get());
    // Assigned after construction because the theme-brand use case is a member, not a constructor
    // parameter. Skipping this line would leave it unset.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry point for wiring this factory into the dependency graph, with the same result as
   * calling the constructor with these seven providers.
   */
  public static StoreModalSelectorViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestDefaultStoreListUseCase> requestDefaultStoreUseCaseProvider,
      Provider<GetDefaultStoreListUseCase> getDefaultStoreUseCaseProvider,
      Provider<RequestStoreListOfUserUseCase> requestMyStoreUseCaseProvider,
      Provider<GetStoreListOfUserUseCase> getMyStoreUseCaseProvider,
      Provider<UiStoreMapper> uiStoreMapperProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new StoreModalSelectorViewModel_Factory(ioDispatcherProvider, requestDefaultStoreUseCaseProvider, getDefaultStoreUseCaseProvider, requestMyStoreUseCaseProvider, getMyStoreUseCaseProvider, uiStoreMapperProvider, getThemeBrandUseCaseProvider);
  }

  /**
   * Builds the view model from six ready-made dependencies without member injection. get() relies
   * on this method and adds the theme-brand use case afterward.
   */
  public static StoreModalSelectorViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestDefaultStoreListUseCase requestDefaultStoreUseCase,
      GetDefaultStoreListUseCase getDefaultStoreUseCase,
      RequestStoreListOfUserUseCase requestMyStoreUseCase,
      GetStoreListOfUserUseCase getMyStoreUseCase, UiStoreMapper uiStoreMapper) {
    return new StoreModalSelectorViewModel(ioDispatcher, requestDefaultStoreUseCase, getDefaultStoreUseCase, requestMyStoreUseCase, getMyStoreUseCase, uiStoreMapper);
  }
}
