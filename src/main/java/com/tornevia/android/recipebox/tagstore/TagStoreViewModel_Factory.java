/*
 * Builds TagStoreViewModel instances for Dagger from six providers. get resolves five of them as
 * constructor arguments through newInstance, then resolves the sixth, the theme brand use case,
 * and sets it on the finished instance through BaseViewModel_MembersInjector. The two steps must
 * run in that order because the member can only be set once the object exists.
 */
package com.tornevia.android.recipebox.tagstore;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestDeleteStoreUseCase;
import com.tornevia.android.recipebox.common.ui.model.mapper.UiStoreMapper;
import com.tornevia.android.recipebox.tagstore.usecases.GetStoreListOfTagUseCase;
import com.tornevia.android.recipebox.tagstore.usecases.RequestStoreListOfTagUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TagStoreViewModel_Factory implements Factory<TagStoreViewModel> {
  /**
   * Each provider is held unresolved; its get is called only when a view model is built, once per
   * view model.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestStoreListOfTagUseCase> requestItemListUseCaseProvider;

  private final Provider<GetStoreListOfTagUseCase> getItemListUseCaseProvider;

  private final Provider<RequestDeleteStoreUseCase> deleteStoreUseCaseProvider;

  private final Provider<UiStoreMapper> uiMapperProvider;

  /**
   * Not passed to the constructor; used only after construction for member injection into the base
   * view model part.
   */
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public TagStoreViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestStoreListOfTagUseCase> requestItemListUseCaseProvider,
      Provider<GetStoreListOfTagUseCase> getItemListUseCaseProvider,
      Provider<RequestDeleteStoreUseCase> deleteStoreUseCaseProvider,
      Provider<UiStoreMapper> uiMapperProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestItemListUseCaseProvider = requestItemListUseCaseProvider;
    this.getItemListUseCaseProvider = getItemListUseCaseProvider;
    this.deleteStoreUseCaseProvider = deleteStoreUseCaseProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  @Override
  public TagStoreViewModel get() {
    // Providers are resolved in constructor argument order: dispatcher, request use case, get use
    // case, delete use case, mapper.
    TagStoreViewModel instance = newInstance(ioDispatcherProvider.get(), requestItemListUseCaseProvider.get(), getItemListUseCaseProvider.get(), deleteStoreUseCaseProvider.get(), uiMapperProvider.get());
    // Sets the theme brand use case declared on the base view model; newInstance alone does not
    // supply it, and TagStoreViewModel_MembersInjector performs the same step for instances built
    // elsewhere.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
    return instance;
  }

  public static TagStoreViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestStoreListOfTagUseCase> requestItemListUseCaseProvider,
      Provider<GetStoreListOfTagUseCase> getItemListUseCaseProvider,
      Provider<RequestDeleteStoreUseCase> deleteStoreUseCaseProvider,
      Provider<UiStoreMapper> uiMapperProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new TagStoreViewModel_Factory(ioDispatcherProvider, requestItemListUseCaseProvider, getItemListUseCaseProvider, deleteStoreUseCaseProvider, uiMapperProvider, getThemeBrandUseCaseProvider);
  }

  /**
   * Takes only the five constructor dependencies, so a view model built here directly lacks the
   * theme brand use case until something injects it.
   */
  public static TagStoreViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestStoreListOfTagUseCase requestItemListUseCase,
      GetStoreListOfTagUseCase getItemListUseCase, RequestDeleteStoreUseCase deleteStoreUseCase,
      UiStoreMapper uiMapper) {
    return new TagStoreViewModel(ioDispatcher, requestItemListUseCase, getItemListUseCase, deleteStoreUseCase, uiMapper);
  }
}
