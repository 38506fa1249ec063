/*
 * Builds ImportLinkViewModel instances for Dagger: get() resolves an IO coroutine dispatcher, a
 * ParseLinkUseCase and a RequestRecipeSimpleDetailUseCase, passes them to the constructor via
 * newInstance, then injects a GetThemeBrandUseCase through BaseViewModel_MembersInjector.
 * Providers are stored unresolved, so dependencies are fetched only when get() runs and each call
 * returns a new view model.
 */
package com.tornevia.android.recipebox.importlink;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.ParseLinkUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestRecipeSimpleDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ImportLinkViewModel_Factory implements Factory<ImportLinkViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ParseLinkUseCase> parseUseCaseProvider;

  private final Provider<RequestRecipeSimpleDetailUseCase> requestRecipeSimpleDetailUseCaseProvider;

  /**
   * Used only for the member injection after construction, not as a constructor argument.
   */
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public ImportLinkViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ParseLinkUseCase> parseUseCaseProvider,
      Provider<RequestRecipeSimpleDetailUseCase> requestRecipeSimpleDetailUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.parseUseCaseProvider = parseUseCaseProvider;
    this.requestRecipeSimpleDetailUseCaseProvider = requestRecipeSimpleDetailUseCaseProvider;
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  @Override
  public ImportLinkViewModel get() {
    // Order matches the constructor: dispatcher, link parser, then simple detail request.
    ImportLinkViewModel instance = newInstance(ioDispatcherProvider.get(), parseUseCaseProvider.get(), requestRecipeSimpleDetailUseCaseProvider.get());
    // Follows construction, so the view model constructor cannot rely on the theme brand use case
    // being set.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
    return instance;
  }

  /**
   * Static counterpart to the constructor; neither resolves any provider.
   */
  public static ImportLinkViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ParseLinkUseCase> parseUseCaseProvider,
      Provider<RequestRecipeSimpleDetailUseCase> requestRecipeSimpleDetailUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new ImportLinkViewModel_Factory(ioDispatcherProvider, parseUseCaseProvider, requestRecipeSimpleDetailUseCaseProvider, getThemeBrandUseCaseProvider);
  }

  /**
   * Constructor injection alone; the caller must inject GetThemeBrandUseCase afterwards, as get()
   * does.
   */
  public static ImportLinkViewModel newInstance(CoroutineDispatcher ioDispatcher,
      ParseLinkUseCase parseUseCase,
      RequestRecipeSimpleDetailUseCase requestRecipeSimpleDetailUseCase) {
    return new ImportLinkViewModel(ioDispatcher, parseUseCase, requestRecipeSimpleDetailUseCase);
  }
}
