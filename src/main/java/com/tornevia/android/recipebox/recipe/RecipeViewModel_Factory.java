/*
 * Builds RecipeViewModel instances from nine dependency providers that are supplied once, at
 * construction. Each get() call pulls a value from eight of the providers in constructor order and
 * builds the view model with them. It then sets the ninth dependency, a GetThemeBrandUseCase,
 * through the shared base view model injector. Nothing is cached here, so every get() yields a new
 * view model, while whether the dependencies themselves are shared depends on the providers passed
 * in. The static newInstance skips the base member step, so only get() returns a fully populated
 * object.
 */
package com.tornevia.android.recipebox.recipe;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetRecipeUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestDeleteUserRecipeMarkUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestInsertUserRecipeMarkUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestRecipeSimpleDetailUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestRecipeUseCase;
import com.tornevia.android.recipebox.common.ui.model.mapper.UiRecipeDetailMapper;
import com.tornevia.android.recipebox.common.ui.model.mapper.UiRecipeIngredientsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Implements Dagger's Factory so the dependency graph can ask for a RecipeViewModel on demand.
 */
public final class RecipeViewModel_Factory implements Factory<RecipeViewModel> {
  /**
   * Providers are stored rather than instances, so each dependency is resolved when get() runs,
   * not when the factory is built.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<GetRecipeUseCase> getRecipeUseCaseProvider;

  private final Provider<RequestRecipeUseCase> requestRecipeUseCaseProvider;

  private final Provider<RequestDeleteUserRecipeMarkUseCase> deleteRecipeMarkUseCaseProvider;

  private final Provider<RequestInsertUserRecipeMarkUseCase> insertRecipeMarkUseCaseProvider;

  private final Provider<RequestRecipeSimpleDetailUseCase> requestRecipeSimpleDetailUseCaseProvider;

  private final Provider<UiRecipeDetailMapper> uiRecipeDetailMapperProvider;

  private final Provider<UiRecipeIngredientsMapper> uiRecipeIngredientsMapperProvider;

  /**
   * Not a constructor argument of RecipeViewModel; it only feeds the base view model member that
   * is set after construction.
   */
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so a null provider is accepted here and
   * fails with a NullPointerException only when get() dereferences it.
   */
  public RecipeViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetRecipeUseCase> getRecipeUseCaseProvider,
      Provider<RequestRecipeUseCase> requestRecipeUseCaseProvider,
      Provider<RequestDeleteUserRecipeMarkUseCase> deleteRecipeMarkUseCaseProvider,
      Provider<RequestInsertUserRecipeMarkUseCase> insertRecipeMarkUseCaseProvider,
      Provider<RequestRecipeSimpleDetailUseCase> requestRecipeSimpleDetailUseCaseProvider,
      Provider<UiRecipeDetailMapper> uiRecipeDetailMapperProvider,
      Provider<UiRecipeIngredientsMapper> uiRecipeIngredientsMapperProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getRecipeUseCaseProvider = getRecipeUseCaseProvider;
    this.requestRecipeUseCaseProvider = requestRecipeUseCaseProvider;
    this.deleteRecipeMarkUseCaseProvider = deleteRecipeMarkUseCaseProvider;
    this.insertRecipeMarkUseCaseProvider = insertRecipeMarkUseCaseProvider;
    this.requestRecipeSimpleDetailUseCaseProvider = requestRecipeSimpleDetailUseCaseProvider;
    this.uiRecipeDetailMapperProvider = uiRecipeDetailMapperProvider;
    this.uiRecipeIngredientsMapperProvider = uiRecipeIngredientsMapperProvider;
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  @Override
  public RecipeViewModel get() {
    // Argument order must match the RecipeViewModel constructor parameters; eight of the nine
    // providers are read here, in field order.
    RecipeViewModel instance = newInstance(ioDispatcherProvider.get(), getRecipeUseCaseProvider.get(), requestRecipeUseCaseProvider.get(), deleteRecipeMarkUseCaseProvider.get(), insertRecipeMarkUseCaseProvider.get(), requestRecipeSimpleDetailUseCaseProvider.get(), uiRecipeDetailMapperProvider.get(), uiRecipeIngredientsMapperProvider.get());
    // Member injection runs after the constructor returns, so the theme brand use case is not yet
    // set while RecipeViewModel's constructor and its initializers execute.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same nine providers in the same order.
   */
  public static RecipeViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetRecipeUseCase> getRecipeUseCaseProvider,
      Provider<RequestRecipeUseCase> requestRecipeUseCaseProvider,
      Provider<RequestDeleteUserRecipeMarkUseCase> deleteRecipeMarkUseCaseProvider,
      Provider<RequestInsertUserRecipeMarkUseCase> insertRecipeMarkUseCaseProvider,
      Provider<RequestRecipeSimpleDetailUseCase> requestRecipeSimpleDetailUseCaseProvider,
      Provider<UiRecipeDetailMapper> uiRecipeDetailMapperProvider,
      Provider<UiRecipeIngredientsMapper> uiRecipeIngredientsMapperProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new RecipeViewModel_Factory(ioDispatcherProvider, getRecipeUseCaseProvider, requestRecipeUseCaseProvider, deleteRecipeMarkUseCaseProvider, insertRecipeMarkUseCaseProvider, requestRecipeSimpleDetailUseCaseProvider, uiRecipeDetailMapperProvider, uiRecipeIngredientsMapperProvider, getThemeBrandUseCaseProvider);
  }

  /**
   * Constructs the view model from values that are already resolved and leaves the theme brand use
   * case unset; direct callers must inject that member themselves, for example with
   * RecipeViewModel_MembersInjector.
   */
  public static RecipeViewModel newInstance(CoroutineDispatcher ioDispatcher,
      GetRecipeUseCase getRecipeUseCase, RequestRecipeUseCase requestRecipeUseCase,
      RequestDeleteUserRecipeMarkUseCase deleteRecipeMarkUseCase,
      RequestInsertUserRecipeMarkUseCase insertRecipeMarkUseCase,
      RequestRecipeSimpleDetailUseCase requestRecipeSimpleDetailUseCase,
      UiRecipeDetailMapper uiRecipeDetailMapper,
      UiRecipeIngredientsMapper uiRecipeIngredientsMapper) {
    return new RecipeViewModel(ioDispatcher, getRecipeUseCase, requestRecipeUseCase, deleteRecipeMarkUseCase, insertRecipeMarkUseCase, requestRecipeSimpleDetailUseCase, uiRecipeDetailMapper, uiRecipeIngredientsMapper);
  }
}
