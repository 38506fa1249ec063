/*
 * Builds MealPlanItemSelectorViewModel instances from eight providers. The get method resolves
 * seven of them in the constructor's parameter order and passes them through newInstance. These
 * are the IO dispatcher and six use cases: requesting and reading marked recipes, requesting and
 * reading a user's custom foods, parsing a link, and requesting a recipe's simple detail. The
 * eighth provider, the theme-brand use case, is then set on the instance through
 * BaseViewModel_MembersInjector. Providers are stored at construction and queried anew on each
 * get.
 */
package com.tornevia.android.recipebox.mealplanitemselector;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetCustomFoodListOfUserUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetRecipeListOfMarkedUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.ParseLinkUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestCustomFoodListOfUserUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestRecipeListOfMarkedUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestRecipeSimpleDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MealPlanItemSelectorViewModel_Factory implements Factory<MealPlanItemSelectorViewModel> {
  /**
   * Queried once per get call, so a scoped provider hands every view model the same dispatcher,
   * while an unscoped one may not.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Recipes and custom foods each come as a request use case and a get use case, and the
   * constructor receives both members of each pair.
   */
  private final Provider<RequestRecipeListOfMarkedUseCase> requestRecipeListUseCaseProvider;

  private final Provider<GetRecipeListOfMarkedUseCase> getRecipeListUseCaseProvider;

  private final Provider<RequestCustomFoodListOfUserUseCase> requestCustomFoodListUseCaseProvider;

  private final Provider<GetCustomFoodListOfUserUseCase> getCustomFoodListUseCaseProvider;

  private final Provider<ParseLinkUseCase> parseUseCaseProvider;

  private final Provider<RequestRecipeSimpleDetailUseCase> requestRecipeSimpleDetailUseCaseProvider;

  /**
   * This is the only provider not passed to the constructor; its value is applied after
   * construction as a member of the base view model.
   */
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public MealPlanItemSelectorViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestRecipeListOfMarkedUseCase> requestRecipeListUseCaseProvider,
      Provider<GetRecipeListOfMarkedUseCase> getRecipeListUseCaseProvider,
      Provider<RequestCustomFoodListOfUserUseCase> requestCustomFoodListUseCaseProvider,
      Provider<GetCustomFoodListOfUserUseCase> getCustomFoodListUseCaseProvider,
      Provider<ParseLinkUseCase> parseUseCaseProvider,
      Provider<RequestRecipeSimpleDetailUseCase> requestRecipeSimpleDetailUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestRecipeListUseCaseProvider = requestRecipeListUseCaseProvider;
    this.getRecipeListUseCaseProvider = getRecipeListUseCaseProvider;
    this.requestCustomFoodListUseCaseProvider = requestCustomFoodListUseCaseProvider;
    this.getCustomFoodListUseCaseProvider = getCustomFoodListUseCaseProvider;
    this.parseUseCaseProvider = parseUseCaseProvider;
    this.requestRecipeSimpleDetailUseCaseProvider = requestRecipeSimpleDetailUseCaseProvider;
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  @Override
  public MealPlanItemSelectorViewModel get() {
    // Every parameter here has a distinct type, so swapping two providers in this call fails to
    // compile rather than silently misrouting a dependency.
    MealPlanItemSelectorViewModel instance = newInstance(ioDispatcherProvider.get(), requestRecipeListUseCaseProvider.get(), getRecipeListUseCaseProvider.get(), requestCustomFoodListUseCaseProvider.get(), getCustomFoodListUseCaseProvider.get(), parseUseCaseProvider.get(), requestRecipeSimpleDetailUseCaseProvider.get());
    // Happens after the constructor returns, so anything the constructor runs cannot yet rely on
    // the theme-brand use case.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
    return instance;
  }

  /**
   * Takes all eight providers in the same order as the factory constructor and only stores them;
   * nothing is resolved until get is called.
   */
  public static MealPlanItemSelectorViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestRecipeListOfMarkedUseCase> requestRecipeListUseCaseProvider,
      Provider<GetRecipeListOfMarkedUseCase> getRecipeListUseCaseProvider,
      Provider<RequestCustomFoodListOfUserUseCase> requestCustomFoodListUseCaseProvider,
      Provider<GetCustomFoodListOfUserUseCase> getCustomFoodListUseCaseProvider,
      Provider<ParseLinkUseCase> parseUseCaseProvider,
      Provider<RequestRecipeSimpleDetailUseCase> requestRecipeSimpleDetailUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new MealPlanItemSelectorViewModel_Factory(ioDispatcherProvider, requestRecipeListUseCaseProvider, getRecipeListUseCaseProvider, requestCustomFoodListUseCaseProvider, getCustomFoodListUseCaseProvider, parseUseCaseProvider, requestRecipeSimpleDetailUseCaseProvider, getThemeBrandUseCaseProvider);
  }

  /**
   * Accepts only the seven constructor dependencies; a direct caller has to inject the theme-brand
   * use case separately, as get does.
   */
  public static MealPlanItemSelectorViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestRecipeListOfMarkedUseCase requestRecipeListUseCase,
      GetRecipeListOfMarkedUseCase getRecipeListUseCase,
      RequestCustomFoodListOfUserUseCase requestCustomFoodListUseCase,
      GetCustomFoodListOfUserUseCase getCustomFoodListUseCase, ParseLinkUseCase parseUseCase,
      RequestRecipeSimpleDetailUseCase requestRecipeSimpleDetailUseCase) {
    return new MealPlanItemSelectorViewModel(ioDispatcher, requestRecipeListUseCase, getRecipeListUseCase, requestCustomFoodListUseCase, getCustomFoodListUseCase, parseUseCase, requestRecipeSimpleDetailUseCase);
  }
}
