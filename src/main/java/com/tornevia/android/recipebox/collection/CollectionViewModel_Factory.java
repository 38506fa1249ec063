/*
 * Builds CollectionViewModel instances from nine dependency providers. The constructor only stores
 * the providers. Each get() call pulls one value from every provider and passes eight of them to
 * the view model's constructor through newInstance. It then sets the theme brand use case on the
 * finished object through BaseViewModel_MembersInjector. create() and newInstance are static entry
 * points: the first wires the factory into a graph, and the second builds a view model from values
 * already in hand.
 */
package com.tornevia.android.recipebox.collection;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetRecipeListOfCollectionUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestDeleteCollectionUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestDeleteRecipesOfCollectionUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestRecipeCollectionUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestRecipeListOfCollectionUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestUpdateCollectionUseCase;
import com.tornevia.android.recipebox.common.ui.model.mapper.UiCollectionRecipeMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CollectionViewModel_Factory implements Factory<CollectionViewModel> {
  /**
   * Supplies the coroutine dispatcher passed as the first constructor argument. Providers are held
   * here, not resolved, so nothing is fetched until get() runs.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestRecipeListOfCollectionUseCase> requestRecipeListUseCaseProvider;

  private final Provider<GetRecipeListOfCollectionUseCase> getRecipeListUseCaseProvider;

  private final Provider<RequestRecipeCollectionUseCase> requestCollectionUseCaseProvider;

  private final Provider<RequestUpdateCollectionUseCase> updateCollectionUseCaseProvider;

  private final Provider<RequestDeleteCollectionUseCase> deleteCollectionUseCaseProvider;

  private final Provider<RequestDeleteRecipesOfCollectionUseCase> deleteRecipesUseCaseProvider;

  private final Provider<UiCollectionRecipeMapper> uiMapperProvider;

  /**
   * The only provider whose value is not passed to the constructor; the base class's member
   * injector sets that value after construction.
   */
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public CollectionViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestRecipeListOfCollectionUseCase> requestRecipeListUseCaseProvider,
      Provider<GetRecipeListOfCollectionUseCase> getRecipeListUseCaseProvider,
      Provider<RequestRecipeCollectionUseCase> requestCollectionUseCaseProvider,
      Provider<RequestUpdateCollectionUseCase> updateCollectionUseCaseProvider,
      Provider<RequestDeleteCollectionUseCase> deleteCollectionUseCaseProvider,
      Provider<RequestDeleteRecipesOfCollectionUseCase> deleteRecipesUseCaseProvider,
      Provider<UiCollectionRecipeMapper> uiMapperProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestRecipeListUseCaseProvider = requestRecipeListUseCaseProvider;
    this.getRecipeListUseCaseProvider = getRecipeListUseCaseProvider;
    this.requestCollectionUseCaseProvider = requestCollectionUseCaseProvider;
    this.updateCollectionUseCaseProvider = updateCollectionUseCaseProvider;
    this.deleteCollectionUseCaseProvider = deleteCollectionUseCaseProvider;
    this.deleteRecipesUseCaseProvider = deleteRecipesUseCaseProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  /**
   * Returns a new view model on every call, since newInstance always uses new; whether
   * dependencies are shared between calls depends on what each provider returns. Example: two
   * get() calls yield two distinct CollectionViewModel objects and call every provider's get()
   * twice.
   */
  @Override
  public CollectionViewModel get() {
    CollectionViewModel instance = newInstance(ioDispatcherProvider.get(), requestRecipeListUseCaseProvider.get(), getRecipeListUseCaseProvider.get(), requestCollectionUseCaseProvider.get(), updateCollectionUseCaseProvider.get(), deleteCollectionUseCaseProvider.get(), deleteRecipesUseCaseProvider.get(), uiMapperProvider.get());
    // The theme brand use case is set only after the constructor has returned, so code running
    // inside the CollectionViewModel constructor cannot see it yet; it cannot be injected before
    // newInstance because no instance exists until then.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
    return instance;
  }

  /**
   * Wraps the nine providers without calling any of them, so the factory can be built before its
   * dependencies can be produced.
   */
  public static CollectionViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestRecipeListOfCollectionUseCase> requestRecipeListUseCaseProvider,
      Provider<GetRecipeListOfCollectionUseCase> getRecipeListUseCaseProvider,
      Provider<RequestRecipeCollectionUseCase> requestCollectionUseCaseProvider,
      Provider<RequestUpdateCollectionUseCase> updateCollectionUseCaseProvider,
      Provider<RequestDeleteCollectionUseCase> deleteCollectionUseCaseProvider,
      Provider<RequestDeleteRecipesOfCollectionUseCase> deleteRecipesUseCaseProvider,
      Provider<UiCollectionRecipeMapper> uiMapperProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new CollectionViewModel_Factory(ioDispatcherProvider, requestRecipeListUseCaseProvider, getRecipeListUseCaseProvider, requestCollectionUseCaseProvider, updateCollectionUseCaseProvider, deleteCollectionUseCaseProvider, deleteRecipesUseCaseProvider, uiMapperProvider, getThemeBrandUseCaseProvider);
  }

  /**
   * Builds a view model from ready values without touching any provider; the theme brand use case
   * is not set here, and get() adds it afterwards.
   */
  public static CollectionViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestRecipeListOfCollectionUseCase requestRecipeListUseCase,
      GetRecipeListOfCollectionUseCase getRecipeListUseCase,
      RequestRecipeCollectionUseCase requestCollectionUseCase,
      RequestUpdateCollectionUseCase updateCollectionUseCase,
      RequestDeleteCollectionUseCase deleteCollectionUseCase,
      RequestDeleteRecipesOfCollectionUseCase deleteRecipesUseCase, UiCollectionRecipeMapper uiMapper) {
    return new CollectionViewModel(ioDispatcher, requestRecipeListUseCase, getRecipeListUseCase, requestCollectionUseCase, updateCollectionUseCase, deleteCollectionUseCase, deleteRecipesUseCase, uiMapper);
  }
}
