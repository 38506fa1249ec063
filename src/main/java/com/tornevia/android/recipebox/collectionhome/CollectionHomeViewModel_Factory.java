/*
 * Builds CollectionHomeViewModel instances from six dependency providers. get() resolves each
 * provider once and passes five values to the constructor through newInstance. It then sets the
 * theme brand use case on the new object through BaseViewModel_MembersInjector. create() wraps the
 * providers for graph wiring, and newInstance builds from ready values.
 */
package com.tornevia.android.recipebox.collectionhome;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetCollectionListOfUserUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestCollectionListOfUserUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestInsertCollectionUseCase;
import com.tornevia.android.recipebox.common.ui.model.mapper.UiCollectionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CollectionHomeViewModel_Factory implements Factory<CollectionHomeViewModel> {
  /**
   * Providers are stored unresolved, so nothing is fetched until get() runs.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestCollectionListOfUserUseCase> requestCollectionListUseCaseProvider;

  private final Provider<GetCollectionListOfUserUseCase> getCollectionListUseCaseProvider;

  private final Provider<RequestInsertCollectionUseCase> createCollectionUseCaseProvider;

  private final Provider<UiCollectionMapper> uiCollectionMapperProvider;

  /**
   * Not a constructor argument: its value reaches the view model only through the member injection
   * in get().
   */
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public CollectionHomeViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestCollectionListOfUserUseCase> requestCollectionListUseCaseProvider,
      Provider<GetCollectionListOfUserUseCase> getCollectionListUseCaseProvider,
      Provider<RequestInsertCollectionUseCase> createCollectionUseCaseProvider,
      Provider<UiCollectionMapper> uiCollectionMapperProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    // Each assignment keeps the provider itself rather than a value, so whoever supplied the
    // providers decides whether values are shared.
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestCollectionListUseCaseProvider = requestCollectionListUseCaseProvider;
    this.getCollectionListUseCaseProvider = getCollectionListUseCaseProvider;
    this.createCollectionUseCaseProvider = createCollectionUseCaseProvider;
    this.uiCollectionMapperProvider = uiCollectionMapperProvider;
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  /**
   * Each call constructs a new view model. Example: calling get() twice makes two instances and
   * calls each of the six providers twice.
   */
  @Override
  public CollectionHomeViewModel get() {
    CollectionHomeViewModel instance = newInstance(ioDispatcherProvider.get(), requestCollectionListUseCaseProvider.get(), getCollectionListUseCaseProvider.get(), createCollectionUseCaseProvider.get(), uiCollectionMapperProvider.get());
    // Runs after newInstance returns, so the theme brand use case is unset while the
    // CollectionHomeViewModel constructor executes.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
    return instance;
  }

  /**
   * Stores the six providers without calling any of them, so the factory can be built before its
   * dependencies can be produced.
   */
  public static CollectionHomeViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestCollectionListOfUserUseCase> requestCollectionListUseCaseProvider,
      Provider<GetCollectionListOfUserUseCase> getCollectionListUseCaseProvider,
      Provider<RequestInsertCollectionUseCase> createCollectionUseCaseProvider,
      Provider<UiCollectionMapper> uiCollectionMapperProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new CollectionHomeViewModel_Factory(ioDispatcherProvider, requestCollectionListUseCaseProvider, getCollectionListUseCaseProvider, createCollectionUseCaseProvider, uiCollectionMapperProvider, getThemeBrandUseCaseProvider);
  }

  /**
   * Builds from ready values and skips the theme brand use case; get() adds it afterwards.
   */
  public static CollectionHomeViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestCollectionListOfUserUseCase requestCollectionListUseCase,
      GetCollectionListOfUserUseCase getCollectionListUseCase,
      RequestInsertCollectionUseCase createCollectionUseCase,
      UiCollectionMapper uiCollectionMapper) {
    return new CollectionHomeViewModel(ioDispatcher, requestCollectionListUseCase, getCollectionListUseCase, createCollectionUseCase, uiCollectionMapper);
  }
}
