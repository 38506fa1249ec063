/*
 * Creates SearchRecipeViewModel objects in two steps: six dependencies go through the constructor
 * via newInstance, then the theme brand use case is set on the finished instance through
 * BaseViewModel_MembersInjector. The seven providers are held from construction, and each one is
 * read again on every get call, so each view model receives whatever its providers return at that
 * time. create is a static shortcut for the constructor.
 */
package com.tornevia.android.recipebox.searchrecipe;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetCustomFoodListOfUserUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestCustomFoodListOfUserUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestDeleteUserRecipeMarkUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestInsertUserRecipeMarkUseCase;
import com.tornevia.android.recipebox.searchrecipe.usecases.RequestSearchRecipeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SearchRecipeViewModel_Factory implements Factory<SearchRecipeViewModel> {
  /**
   * The providers are read only in get, not in the constructor, so building the factory does not
   * create any dependency.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestSearchRecipeUseCase> requestSearchRecipeUseCaseProvider;

  private final Provider<RequestDeleteUserRecipeMarkUseCase> deleteUserRecipeMarkUseCaseProvider;

  private final Provider<RequestInsertUserRecipeMarkUseCase> insertUserRecipeMarkUseCaseProvider;

  private final Provider<RequestCustomFoodListOfUserUseCase> requestCustomFoodListUseCaseProvider;

  private final Provider<GetCustomFoodListOfUserUseCase> getCustomFoodListUseCaseProvider;

  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public SearchRecipeViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestSearchRecipeUseCase> requestSearchRecipeUseCaseProvider,
      Provider<RequestDeleteUserRecipeMarkUseCase> deleteUserRecipeMarkUseCaseProvider,
      Provider<RequestInsertUserRecipeMarkUseCase> insertUserRecipeMarkUseCaseProvider,
      Provider<RequestCustomFoodListOfUserUseCase> requestCustomFoodListUseCaseProvider,
      Provider<GetCustomFoodListOfUserUseCase> getCustomFoodListUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestSearchRecipeUseCaseProvider = requestSearchRecipeUseCaseProvider;
    this.deleteUserRecipeMarkUseCaseProvider = deleteUserRecipeMarkUseCaseProvider;
    this.insertUserRecipeMarkUseCaseProvider = insertUserRecipeMarkUseCaseProvider;
    this.requestCustomFoodListUseCaseProvider = requestCustomFoodListUseCaseProvider;
    this.getCustomFoodListUseCaseProvider = getCustomFoodListUseCaseProvider;
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  @Override
  public SearchRecipeViewModel get() {
    // get reads the providers in field order: dispatcher, search, delete mark, insert mark,
    // request custom list, get custom list. It passes them to the constructor in that order, and
    // the theme brand provider is read only afterwards.
    SearchRecipeViewModel instance = newInstance(ioDispatcherProvider.get(), requestSearchRecipeUseCaseProvider.get(), deleteUserRecipeMarkUseCaseProvider.get(), insertUserRecipeMarkUseCaseProvider.get(), requestCustomFoodListUseCaseProvider.get(), getCustomFoodListUseCaseProvider.get());
    // This step needs the instance built above, because the use case is set on an existing object.
    // Without it, the view model's theme brand use case stays unset.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
    return instance;
  }

  /**
   * Takes the same seven providers as the constructor, in the same order, and returns a new
   * factory on each call.
   */
  public static SearchRecipeViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestSearchRecipeUseCase> requestSearchRecipeUseCaseProvider,
      Provider<RequestDeleteUserRecipeMarkUseCase> deleteUserRecipeMarkUseCaseProvider,
      Provider<RequestInsertUserRecipeMarkUseCase> insertUserRecipeMarkUseCaseProvider,
      Provider<RequestCustomFoodListOfUserUseCase> requestCustomFoodListUseCaseProvider,
      Provider<GetCustomFoodListOfUserUseCase> getCustomFoodListUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new SearchRecipeViewModel_Factory(ioDispatcherProvider, requestSearchRecipeUseCaseProvider, deleteUserRecipeMarkUseCaseProvider, insertUserRecipeMarkUseCaseProvider, requestCustomFoodListUseCaseProvider, getCustomFoodListUseCaseProvider, getThemeBrandUseCaseProvider);
  }

  /**
   * Performs construction only. A view model made here directly lacks the theme brand use case,
   * which get adds afterwards.
   */
  public static SearchRecipeViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestSearchRecipeUseCase requestSearchRecipeUseCase,
      RequestDeleteUserRecipeMarkUseCase deleteUserRecipeMarkUseCase,
      RequestInsertUserRecipeMarkUseCase insertUserRecipeMarkUseCase,
      RequestCustomFoodListOfUserUseCase requestCustomFoodListUseCase,
      GetCustomFoodListOfUserUseCase getCustomFoodListUseCase) {
    return new SearchRecipeViewModel(ioDispatcher, requestSearchRecipeUseCase, deleteUserRecipeMarkUseCase, insertUserRecipeMarkUseCase, requestCustomFoodListUseCase, getCustomFoodListUseCase);
  }
}
