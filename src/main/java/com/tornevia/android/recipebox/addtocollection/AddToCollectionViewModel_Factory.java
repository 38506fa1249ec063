/*
 * Builds AddToCollectionViewModel instances from seven providers. get() pulls one value from each
 * of the six constructor providers and passes them to newInstance in constructor order. It then
 * gives the seventh value, the theme-brand use case, to BaseViewModel_MembersInjector, so that
 * field is filled before the instance is handed back. create simply forwards to the constructor.
 * newInstance constructs the view model from values the caller already holds and does not set the
 * theme-brand field.
 */
package com.tornevia.android.recipebox.addtocollection;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetCollectionListOfUserUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestCollectionAddRecipesUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestCollectionListOfUserUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestInsertCollectionUseCase;
import com.tornevia.android.recipebox.common.ui.model.mapper.UiCollectionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AddToCollectionViewModel_Factory implements Factory<AddToCollectionViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestCollectionAddRecipesUseCase> requestAddRecipesUseCaseProvider;

  private final Provider<GetCollectionListOfUserUseCase> getCollectionListUseCaseProvider;

  private final Provider<RequestCollectionListOfUserUseCase> requestCollectionListUseCaseProvider;

  /**
   * Supplies the RequestInsertCollectionUseCase that becomes the constructor's fifth argument,
   * even though the field is named for creating a collection.
   */
  private final Provider<RequestInsertCollectionUseCase> createCollectionUseCaseProvider;

  /**
   * The only constructor dependency here that is a mapper rather than a use case or dispatcher; it
   * is resolved like the others, once per get() call.
   */
  private final Provider<UiCollectionMapper> uiCollectionMapperProvider;

  /**
   * Kept apart from the constructor arguments because its value is set by field injection after
   * the view model exists.
   */
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  /**
   * Only stores the providers; none of them is resolved until get() runs.
   */
  public AddToCollectionViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestCollectionAddRecipesUseCase> requestAddRecipesUseCaseProvider,
      Provider<GetCollectionListOfUserUseCase> getCollectionListUseCaseProvider,
      Provider<RequestCollectionListOfUserUseCase> requestCollectionListUseCaseProvider,
      Provider<RequestInsertCollectionUseCase> createCollectionUseCaseProvider,
      Provider<UiCollectionMapper> uiCollectionMapperProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestAddRecipesUseCaseProvider = requestAddRecipesUseCaseProvider;
    this.getCollectionListUseCaseProvider = getCollectionListUseCaseProvider;
    this.requestCollectionListUseCaseProvider = requestCollectionListUseCaseProvider;
    this.createCollectionUseCaseProvider = createCollectionUseCaseProvider;
    this.uiCollectionMapperProvider = uiCollectionMapperProvider;
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  @Override
  public AddToCollectionViewModel get() {
    // Each provider is asked once, and newInstance always uses new, so every get() gives a
    // separate view model. The argument order must match the constructor's parameters.
    AddToCollectionViewModel instance = newInstance(ioDispatcherProvider.get(), requestAddRecipesUseCaseProvider.get(), getCollectionListUseCaseProvider.get(), requestCollectionListUseCaseProvider.get(), createCollectionUseCaseProvider.get(), uiCollectionMapperProvider.get());
    // Runs after construction, so the constructor body cannot rely on the theme-brand use case
    // being present.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; it keeps the seven providers and resolves none of them.
   */
  public static AddToCollectionViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestCollectionAddRecipesUseCase> requestAddRecipesUseCaseProvider,
      Provider<GetCollectionListOfUserUseCase> getCollectionListUseCaseProvider,
      Provider<RequestCollectionListOfUserUseCase> requestCollectionListUseCaseProvider,
      Provider<RequestInsertCollectionUseCase> createCollectionUseCaseProvider,
      Provider<UiCollectionMapper> uiCollectionMapperProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new AddToCollectionViewModel_Factory(ioDispatcherProvider, requestAddRecipesUseCaseProvider, getCollectionListUseCaseProvider, requestCollectionListUseCaseProvider, createCollectionUseCaseProvider, uiCollectionMapperProvider, getThemeBrandUseCaseProvider);
  }

  /**
   * Creates the view model without its theme-brand field. A direct caller must set that field
   * separately, for example through AddToCollectionViewModel_MembersInjector.
   */
  public static AddToCollectionViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestCollectionAddRecipesUseCase requestAddRecipesUseCase,
      GetCollectionListOfUserUseCase getCollectionListUseCase,
      RequestCollectionListOfUserUseCase requestCollectionListUseCase,
      RequestInsertCollectionUseCase createCollectionUseCase, UiCollectionMapper uiCollectionMapper) {
    return new AddToCollectionViewModel(ioDispatcher, requestAddRecipesUseCase, getCollectionListUseCase, requestCollectionListUseCase, createCollectionUseCase, uiCollectionMapper);
  }
}
