/*
 * Builds TagSquareViewModel instances for Dagger from six providers: five feed the constructor,
 * and the sixth supplies the theme-brand use case afterwards through
 * BaseViewModel_MembersInjector. Each get() call asks every provider for a value again, so sharing
 * depends on how the providers are scoped. newInstance constructs without member injection, and
 * create only wraps the providers.
 */
package com.tornevia.android.recipebox.tagsquare;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;
import com.tornevia.android.recipebox.tagsquare.usecases.GetCustomFoodTagsSquareOfUserUseCase;
import com.tornevia.android.recipebox.tagsquare.usecases.GetStoreTagsSquareOfUserUseCase;
import com.tornevia.android.recipebox.tagsquare.usecases.RequestCustomFoodTagsSquareOfUserUseCase;
import com.tornevia.android.recipebox.tagsquare.usecases.RequestStoreTagsSquareOfUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TagSquareViewModel_Factory implements Factory<TagSquareViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestStoreTagsSquareOfUserUseCase> requestStoreTagListUseCaseProvider;

  private final Provider<GetStoreTagsSquareOfUserUseCase> getStoreTagListUseCaseProvider;

  private final Provider<RequestCustomFoodTagsSquareOfUserUseCase> requestCustomFoodTagListUseCaseProvider;

  private final Provider<GetCustomFoodTagsSquareOfUserUseCase> getCustomFoodTagListUseCaseProvider;

  /**
   * Not used by newInstance; get() applies it by member injection once the view model exists.
   */
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public TagSquareViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestStoreTagsSquareOfUserUseCase> requestStoreTagListUseCaseProvider,
      Provider<GetStoreTagsSquareOfUserUseCase> getStoreTagListUseCaseProvider,
      Provider<RequestCustomFoodTagsSquareOfUserUseCase> requestCustomFoodTagListUseCaseProvider,
      Provider<GetCustomFoodTagsSquareOfUserUseCase> getCustomFoodTagListUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    // Stores the providers without resolving them, so a failing provider shows up only when get()
    // runs.
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestStoreTagListUseCaseProvider = requestStoreTagListUseCaseProvider;
    this.getStoreTagListUseCaseProvider = getStoreTagListUseCaseProvider;
    this.requestCustomFoodTagListUseCaseProvider = requestCustomFoodTagListUseCaseProvider;
    this.getCustomFoodTagListUseCaseProvider = getCustomFoodTagListUseCaseProvider;
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  @Override
  public TagSquareViewModel get() {
    // Resolves the five constructor providers with one get() each, in newInstance's parameter
    // order: the dispatcher first, then the request and get use cases for store tags, then those
    // for custom food tags.
    TagSquareViewModel instance = newInstance(ioDispatcherProvider.get(), requestStoreTagListUseCaseProvider.get(), getStoreTagListUseCaseProvider.get(), requestCustomFoodTagListUseCaseProvider.get(), getCustomFoodTagListUseCaseProvider.get());
    // Runs after construction, so the theme-brand use case is not set while the view model's
    // constructor and field initializers execute.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry point for wiring the graph; it does the same as the constructor and resolves no
   * provider.
   */
  public static TagSquareViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestStoreTagsSquareOfUserUseCase> requestStoreTagListUseCaseProvider,
      Provider<GetStoreTagsSquareOfUserUseCase> getStoreTagListUseCaseProvider,
      Provider<RequestCustomFoodTagsSquareOfUserUseCase> requestCustomFoodTagListUseCaseProvider,
      Provider<GetCustomFoodTagsSquareOfUserUseCase> getCustomFoodTagListUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new TagSquareViewModel_Factory(ioDispatcherProvider, requestStoreTagListUseCaseProvider, getStoreTagListUseCaseProvider, requestCustomFoodTagListUseCaseProvider, getCustomFoodTagListUseCaseProvider, getThemeBrandUseCaseProvider);
  }

  /**
   * Constructs the view model without member injection, so a caller using only this method must
   * set the theme-brand use case itself.
   */
  public static TagSquareViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestStoreTagsSquareOfUserUseCase requestStoreTagListUseCase,
      GetStoreTagsSquareOfUserUseCase getStoreTagListUseCase,
      RequestCustomFoodTagsSquareOfUserUseCase requestCustomFoodTagListUseCase,
      GetCustomFoodTagsSquareOfUserUseCase getCustomFoodTagListUseCase) {
    return new TagSquareViewModel(ioDispatcher, requestStoreTagListUseCase, getStoreTagListUseCase, requestCustomFoodTagListUseCase, getCustomFoodTagListUseCase);
  }
}
