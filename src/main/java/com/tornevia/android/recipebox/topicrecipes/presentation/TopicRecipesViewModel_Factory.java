/*
 * Supplies TopicRecipesViewModel objects to Dagger from six providers: a recipe UI mapper,
 * dispatchers, two topic-recipe use cases, a collect-recipe use case and a meal-plan insert use
 * case. get resolves every provider and passes the results to newInstance, which forwards them to
 * the view model constructor. create is the static entry point that wraps the providers, while
 * newInstance serves callers that already hold the concrete dependencies.
 */
package com.tornevia.android.recipebox.topicrecipes.presentation;

import com.tornevia.android.recipebox.common.domain.usecases.RequestInsertMealPlanItems;
import com.tornevia.android.recipebox.common.presentation.model.mappers.UiRecipeCollectableMapper;
import com.tornevia.android.recipebox.common.utils.DispatchersProvider;
import com.tornevia.android.recipebox.topicrecipes.usecases.CollectRecipe;
import com.tornevia.android.recipebox.topicrecipes.usecases.GetTopicRecipes;
import com.tornevia.android.recipebox.topicrecipes.usecases.RequestTopicRecipes;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicRecipesViewModel_Factory implements Factory<TopicRecipesViewModel> {
  private final Provider<UiRecipeCollectableMapper> uiRecipeMapperProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<GetTopicRecipes> getTopicRecipesProvider;

  private final Provider<RequestTopicRecipes> requestTopicRecipesProvider;

  private final Provider<CollectRecipe> collectRecipeProvider;

  private final Provider<RequestInsertMealPlanItems> addToMealPLanProvider;

  /**
   * The order of the constructor parameters sets the order used by create, get and newInstance.
   * All six types are distinct, so passing an argument into the wrong slot in any of them would
   * fail to compile instead of silently handing over the wrong dependency.
   */
  public TopicRecipesViewModel_Factory(Provider<UiRecipeCollectableMapper> uiRecipeMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetTopicRecipes> getTopicRecipesProvider,
      Provider<RequestTopicRecipes> requestTopicRecipesProvider,
      Provider<CollectRecipe> collectRecipeProvider,
      Provider<RequestInsertMealPlanItems> addToMealPLanProvider) {
    this.uiRecipeMapperProvider = uiRecipeMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getTopicRecipesProvider = getTopicRecipesProvider;
    this.requestTopicRecipesProvider = requestTopicRecipesProvider;
    this.collectRecipeProvider = collectRecipeProvider;
    this.addToMealPLanProvider = addToMealPLanProvider;
  }

  @Override
  public TopicRecipesViewModel get() {
    // Java evaluates these arguments left to right. If one provider throws, construction stops,
    // and the providers after it are never called.
    return newInstance(uiRecipeMapperProvider.get(), dispatchersProvider.get(), getTopicRecipesProvider.get(), requestTopicRecipesProvider.get(), collectRecipeProvider.get(), addToMealPLanProvider.get());
  }

  public static TopicRecipesViewModel_Factory create(
      Provider<UiRecipeCollectableMapper> uiRecipeMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetTopicRecipes> getTopicRecipesProvider,
      Provider<RequestTopicRecipes> requestTopicRecipesProvider,
      Provider<CollectRecipe> collectRecipeProvider,
      Provider<RequestInsertMealPlanItems> addToMealPLanProvider) {
    return new TopicRecipesViewModel_Factory(uiRecipeMapperProvider, dispatchersProvider, getTopicRecipesProvider, requestTopicRecipesProvider, collectRecipeProvider, addToMealPLanProvider);
  }

  /**
   * Takes ready objects instead of providers, so the view model can be built without any Dagger
   * wiring.
   */
  public static TopicRecipesViewModel newInstance(UiRecipeCollectableMapper uiRecipeMapper,
      DispatchersProvider dispatchersProvider, GetTopicRecipes getTopicRecipes,
      RequestTopicRecipes requestTopicRecipes, CollectRecipe collectRecipe,
      RequestInsertMealPlanItems addToMealPLan) {
    return new TopicRecipesViewModel(uiRecipeMapper, dispatchersProvider, getTopicRecipes, requestTopicRecipes, collectRecipe, addToMealPLan);
  }
}
