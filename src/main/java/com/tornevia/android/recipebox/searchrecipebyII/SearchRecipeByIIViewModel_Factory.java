/*
 * Builds SearchRecipeByIIViewModel from six providers. Five of them feed the constructor through
 * newInstance. The sixth, GetThemeBrandUseCase, is set afterwards on the finished object by
 * BaseViewModel_MembersInjector. get() asks every provider for a value on each call, so whether
 * two view models share a dependency depends on how that provider is bound. create only wraps the
 * providers. newInstance only calls the constructor.
 */
package com.tornevia.android.recipebox.searchrecipebyII;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestDeleteUserRecipeMarkUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestInsertUserRecipeMarkUseCase;
import com.tornevia.android.recipebox.common.ui.model.mapper.UiRecipeMapper;
import com.tornevia.android.recipebox.searchrecipebyII.usecases.RequestSearchRecipeByIIUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SearchRecipeByIIViewModel_Factory implements Factory<SearchRecipeByIIViewModel> {
  /**
   * The constructor takes only the first five providers. getThemeBrandUseCaseProvider is used only
   * for the member step in get().
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestSearchRecipeByIIUseCase> requestSearchRecipeUseCaseProvider;

  private final Provider<RequestDeleteUserRecipeMarkUseCase> deleteUserRecipeMarkUseCaseProvider;

  private final Provider<RequestInsertUserRecipeMarkUseCase> insertUserRecipeMarkUseCaseProvider;

  private final Provider<UiRecipeMapper> uiRecipeMapperProvider;

  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  /**
   * The parameters come in the same order as the fields, and create forwards them in that order.
   * Swapping two providers of the same type here would compile but wire the wrong dependency.
   */
  public SearchRecipeByIIViewModel_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestSearchRecipeByIIUseCase> requestSearchRecipeUseCaseProvider,
      Provider<RequestDeleteUserRecipeMarkUseCase> deleteUserRecipeMarkUseCaseProvider,
      Provider<RequestInsertUserRecipeMarkUseCase> insertUserRecipeMarkUseCaseProvider,
      Provider<UiRecipeMapper> uiRecipeMapperProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestSearchRecipeUseCaseProvider = requestSearchRecipeUseCaseProvider;
    this.deleteUserRecipeMarkUseCaseProvider = deleteUserRecipeMarkUseCaseProvider;
    this.insertUserRecipeMarkUseCaseProvider = insertUserRecipeMarkUseCaseProvider;
    this.uiRecipeMapperProvider = uiRecipeMapperProvider;
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  @Override
  public SearchRecipeByIIViewModel get() {
    // The instance must be built before member injection, because the injector writes into an
    // object that already exists. The providers are read left to right, so a failing provider
    // stops construction before later providers are asked.
    SearchRecipeByIIViewModel instance = newInstance(ioDispatcherProvider.get(), requestSearchRecipeUseCaseProvider.get(), deleteUserRecipeMarkUseCaseProvider.get(), insertUserRecipeMarkUseCaseProvider.get(), uiRecipeMapperProvider.get());
    // Without this step the view model would be returned with its inherited GetThemeBrandUseCase
    // member unset.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. No dependency is fetched until get() is called.
   */
  public static SearchRecipeByIIViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestSearchRecipeByIIUseCase> requestSearchRecipeUseCaseProvider,
      Provider<RequestDeleteUserRecipeMarkUseCase> deleteUserRecipeMarkUseCaseProvider,
      Provider<RequestInsertUserRecipeMarkUseCase> insertUserRecipeMarkUseCaseProvider,
      Provider<UiRecipeMapper> uiRecipeMapperProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new SearchRecipeByIIViewModel_Factory(ioDispatcherProvider, requestSearchRecipeUseCaseProvider, deleteUserRecipeMarkUseCaseProvider, insertUserRecipeMarkUseCaseProvider, uiRecipeMapperProvider, getThemeBrandUseCaseProvider);
  }

  /**
   * Calls the constructor and nothing else. A caller using this directly gets a view model whose
   * theme-brand use case is not injected unless it runs that step itself.
   */
  public static SearchRecipeByIIViewModel newInstance(
      CoroutineDispatcher ioDispatcher, RequestSearchRecipeByIIUseCase requestSearchRecipeUseCase,
      RequestDeleteUserRecipeMarkUseCase deleteUserRecipeMarkUseCase,
      RequestInsertUserRecipeMarkUseCase insertUserRecipeMarkUseCase,
      UiRecipeMapper uiRecipeMapper) {
    return new SearchRecipeByIIViewModel(ioDispatcher, requestSearchRecipeUseCase, deleteUserRecipeMarkUseCase, insertUserRecipeMarkUseCase, uiRecipeMapper);
  }
}
