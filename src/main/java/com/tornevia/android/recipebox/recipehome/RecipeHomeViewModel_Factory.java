/*
 * Builds RecipeHomeViewModel objects for Dagger from sixteen providers held in final fields. get()
 * draws one value from each of fifteen providers and passes them in order to newInstance, which
 * calls the constructor. It then sets the GetThemeBrandUseCase through the BaseViewModel injection
 * helper. create() only wraps the providers in a new factory, so no dependency is fetched until
 * get() runs. Because the theme use case is applied after construction, the ViewModel holds all
 * sixteen dependencies only once get() returns.
 */
package com.tornevia.android.recipebox.recipehome;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetCustomFoodListOfUserUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetRecipeListOfMarkedUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetStoreListOfUserUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetUserDataUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.InsertShoppinglistItemsUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestCustomFoodListOfUserUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestDeleteCustomFoodUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestDeleteStoreUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestDeleteUserRecipeMarkUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestRecipeListOfMarkedUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestStoreListOfUserUseCase;
import com.tornevia.android.recipebox.common.ui.model.mapper.UiCustomFoodMapper;
import com.tornevia.android.recipebox.common.ui.model.mapper.UiRecipeMapper;
import com.tornevia.android.recipebox.common.ui.model.mapper.UiStoreMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The providers are its only state, so one factory can serve many get() calls, and each call
 * produces a separate ViewModel.
 */
public final class RecipeHomeViewModel_Factory implements Factory<RecipeHomeViewModel> {
  /**
   * This is the first constructor argument. Like the others, it is kept as a provider so that
   * nothing is fetched before get() runs.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  /**
   * The field name differs from its type, RequestRecipeListOfMarkedUseCase. Dagger chooses the
   * binding by the type, not by this name.
   */
  private final Provider<RequestRecipeListOfMarkedUseCase> requestRecipeListUseCaseProvider;

  private final Provider<GetRecipeListOfMarkedUseCase> getRecipeListUseCaseProvider;

  private final Provider<RequestDeleteUserRecipeMarkUseCase> requestDeleteUserRecipeMarkUseCaseProvider;

  private final Provider<RequestCustomFoodListOfUserUseCase> requestCustomFoodListOfUserUseCaseProvider;

  private final Provider<GetCustomFoodListOfUserUseCase> getCustomFoodListOfUserUseCaseProvider;

  private final Provider<RequestDeleteCustomFoodUseCase> requestDeleteCustomFoodUseCaseProvider;

  private final Provider<InsertShoppinglistItemsUseCase> insertShoppinglistItemsUseCaseProvider;

  private final Provider<RequestStoreListOfUserUseCase> requestStoreListUseCaseProvider;

  private final Provider<GetStoreListOfUserUseCase> getStoreListUseCaseProvider;

  /**
   * Named deleteStoreUseCaseProvider but typed RequestDeleteStoreUseCase. It feeds the twelfth
   * constructor argument.
   */
  private final Provider<RequestDeleteStoreUseCase> deleteStoreUseCaseProvider;

  private final Provider<UiStoreMapper> uiStoreMapperProvider;

  private final Provider<UiRecipeMapper> uiRecipeMapperProvider;

  private final Provider<UiCustomFoodMapper> uiCustomFoodMapperProvider;

  /**
   * This is the only provider not passed to the constructor. get() uses it after construction to
   * set the BaseViewModel dependency.
   */
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so a missing or failing dependency shows up
   * in get(), not here.
   */
  public RecipeHomeViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<RequestRecipeListOfMarkedUseCase> requestRecipeListUseCaseProvider,
      Provider<GetRecipeListOfMarkedUseCase> getRecipeListUseCaseProvider,
      Provider<RequestDeleteUserRecipeMarkUseCase> requestDeleteUserRecipeMarkUseCaseProvider,
      Provider<RequestCustomFoodListOfUserUseCase> requestCustomFoodListOfUserUseCaseProvider,
      Provider<GetCustomFoodListOfUserUseCase> getCustomFoodListOfUserUseCaseProvider,
      Provider<RequestDeleteCustomFoodUseCase> requestDeleteCustomFoodUseCaseProvider,
      Provider<InsertShoppinglistItemsUseCase> insertShoppinglistItemsUseCaseProvider,
      Provider<RequestStoreListOfUserUseCase> requestStoreListUseCaseProvider,
      Provider<GetStoreListOfUserUseCase> getStoreListUseCaseProvider,
      Provider<RequestDeleteStoreUseCase> deleteStoreUseCaseProvider,
      Provider<UiStoreMapper> uiStoreMapperProvider, Provider<UiRecipeMapper> uiRecipeMapperProvider,
      Provider<UiCustomFoodMapper> uiCustomFoodMapperProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    // These are plain assignments with no null checks. A null provider fails only later, when
    // get() calls it.
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.requestRecipeListUseCaseProvider = requestRecipeListUseCaseProvider;
    this.getRecipeListUseCaseProvider = getRecipeListUseCaseProvider;
    this.requestDeleteUserRecipeMarkUseCaseProvider = requestDeleteUserRecipeMarkUseCaseProvider;
    this.requestCustomFoodListOfUserUseCaseProvider = requestCustomFoodListOfUserUseCaseProvider;
    this.getCustomFoodListOfUserUseCaseProvider = getCustomFoodListOfUserUseCaseProvider;
    this.requestDeleteCustomFoodUseCaseProvider = requestDeleteCustomFoodUseCaseProvider;
    this.insertShoppinglistItemsUseCaseProvider = insertShoppinglistItemsUseCaseProvider;
    this.requestStoreListUseCaseProvider = requestStoreListUseCaseProvider;
    this.getStoreListUseCaseProvider = getStoreListUseCaseProvider;
    this.deleteStoreUseCaseProvider = deleteStoreUseCaseProvider;
    this.uiStoreMapperProvider = uiStoreMapperProvider;
    this.uiRecipeMapperProvider = uiRecipeMapperProvider;
    this.uiCustomFoodMapperProvider = uiCustomFoodMapperProvider;
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  /**
   * Produces a new ViewModel on each call. Whether the dependencies are shared between calls
   * depends on how each provider is scoped, not on this factory.
   */
  @Override
  public RecipeHomeViewModel get() {
    // Each provider's get() runs here in constructor order, from ioDispatcherProvider to
    // uiCustomFoodMapperProvider. Every parameter type differs, so a swapped argument would not
    // compile.
    RecipeHomeViewModel instance = newInstance(ioDispatcherProvider.get(), getUserDataUseCaseProvider.get(), requestRecipeListUseCaseProvider.get(), getRecipeListUseCaseProvider.get(), requestDeleteUserRecipeMarkUseCaseProvider.get(), requestCustomFoodListOfUserUseCaseProvider.get(), getCustomFoodListOfUserUseCaseProvider.get(), requestDeleteCustomFoodUseCaseProvider.get(), insertShoppinglistItemsUseCaseProvider.get(), requestStoreListUseCaseProvider.get(), getStoreListUseCaseProvider.get(), deleteStoreUseCaseProvider.get(), uiStoreMapperProvider.get(), uiRecipeMapperProvider.get(), uiCustomFoodMapperProvider.get());
    // This runs after the constructor returns, so code in the RecipeHomeViewModel constructor
    // cannot yet see the theme brand use case. It cannot move before newInstance, because the
    // instance does not exist until then.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
    // The instance is returned only after both construction and member injection, so callers of
    // get() never receive it half built.
    return instance;
  }

  /**
   * A static entry point that mirrors the constructor argument for argument. It neither caches nor
   * checks the providers.
   */
  public static RecipeHomeViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<RequestRecipeListOfMarkedUseCase> requestRecipeListUseCaseProvider,
      Provider<GetRecipeListOfMarkedUseCase> getRecipeListUseCaseProvider,
      Provider<RequestDeleteUserRecipeMarkUseCase> requestDeleteUserRecipeMarkUseCaseProvider,
      Provider<RequestCustomFoodListOfUserUseCase> requestCustomFoodListOfUserUseCaseProvider,
      Provider<GetCustomFoodListOfUserUseCase> getCustomFoodListOfUserUseCaseProvider,
      Provider<RequestDeleteCustomFoodUseCase> requestDeleteCustomFoodUseCaseProvider,
      Provider<InsertShoppinglistItemsUseCase> insertShoppinglistItemsUseCaseProvider,
      Provider<RequestStoreListOfUserUseCase> requestStoreListUseCaseProvider,
      Provider<GetStoreListOfUserUseCase> getStoreListUseCaseProvider,
      Provider<RequestDeleteStoreUseCase> deleteStoreUseCaseProvider,
      Provider<UiStoreMapper> uiStoreMapperProvider, Provider<UiRecipeMapper> uiRecipeMapperProvider,
      Provider<UiCustomFoodMapper> uiCustomFoodMapperProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    // Returns a new factory on every call. Factories built from the same providers share nothing
    // but those providers.
    return new RecipeHomeViewModel_Factory(ioDispatcherProvider, getUserDataUseCaseProvider, requestRecipeListUseCaseProvider, getRecipeListUseCaseProvider, requestDeleteUserRecipeMarkUseCaseProvider, requestCustomFoodListOfUserUseCaseProvider, getCustomFoodListOfUserUseCaseProvider, requestDeleteCustomFoodUseCaseProvider, insertShoppinglistItemsUseCaseProvider, requestStoreListUseCaseProvider, getStoreListUseCaseProvider, deleteStoreUseCaseProvider, uiStoreMapperProvider, uiRecipeMapperProvider, uiCustomFoodMapperProvider, getThemeBrandUseCaseProvider);
  }

  /**
   * Builds a ViewModel directly from ready values, with no providers. Unlike get(), it does not
   * supply the GetThemeBrandUseCase, so a caller using it directly must apply that member
   * separately, for example through RecipeHomeViewModel_MembersInjector.
   */
  public static RecipeHomeViewModel newInstance(CoroutineDispatcher ioDispatcher,
      GetUserDataUseCase getUserDataUseCase,
      RequestRecipeListOfMarkedUseCase requestRecipeListUseCase,
      GetRecipeListOfMarkedUseCase getRecipeListUseCase,
      RequestDeleteUserRecipeMarkUseCase requestDeleteUserRecipeMarkUseCase,
      RequestCustomFoodListOfUserUseCase requestCustomFoodListOfUserUseCase,
      GetCustomFoodListOfUserUseCase getCustomFoodListOfUserUseCase,
      RequestDeleteCustomFoodUseCase requestDeleteCustomFoodUseCase,
      InsertShoppinglistItemsUseCase insertShoppinglistItemsUseCase,
      RequestStoreListOfUserUseCase requestStoreListUseCase,
      GetStoreListOfUserUseCase getStoreListUseCase, RequestDeleteStoreUseCase deleteStoreUseCase,
      UiStoreMapper uiStoreMapper, UiRecipeMapper uiRecipeMapper,
      UiCustomFoodMapper uiCustomFoodMapper) {
    // Passes the fifteen arguments on unchanged, in the same order as its parameters.
    return new RecipeHomeViewModel(ioDispatcher, getUserDataUseCase, requestRecipeListUseCase, getRecipeListUseCase, requestDeleteUserRecipeMarkUseCase, requestCustomFoodListOfUserUseCase, getCustomFoodListOfUserUseCase, requestDeleteCustomFoodUseCase, insertShoppinglistItemsUseCase, requestStoreListUseCase, getStoreListUseCase, deleteStoreUseCase, uiStoreMapper, uiRecipeMapper, uiCustomFoodMapper);
  }
}
