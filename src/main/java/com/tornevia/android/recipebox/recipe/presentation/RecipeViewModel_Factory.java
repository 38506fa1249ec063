/*
 * Assembles RecipeViewModel objects for Dagger from nine dependencies: dispatchers, three
 * recipe-loading use cases, saved-recipe deletion, collecting, forking, a UI detail mapper and
 * meal-plan insertion. The factory keeps one Provider per dependency, and get resolves all nine at
 * once and passes them in a fixed order through newInstance to the view model constructor. create
 * and the constructor only store providers, so no dependency is built until get is called, and
 * every get call yields a new view model.
 */
package com.tornevia.android.recipebox.recipe.presentation;

import com.tornevia.android.recipebox.common.domain.usecases.CollectRecipe;
import com.tornevia.android.recipebox.common.domain.usecases.DeleteSavedRecipe;
import com.tornevia.android.recipebox.common.domain.usecases.ForkRecipe;
import com.tornevia.android.recipebox.common.domain.usecases.RequestInsertMealPlanItems;
import com.tornevia.android.recipebox.common.presentation.model.mappers.UiRecipeDetailMapper;
import com.tornevia.android.recipebox.common.utils.DispatchersProvider;
import com.tornevia.android.recipebox.recipe.usecases.GetRecipe;
import com.tornevia.android.recipebox.recipe.usecases.RequestGetRecipeDetail;
import com.tornevia.android.recipebox.recipe.usecases.RequestMasterRecipe;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecipeViewModel_Factory implements Factory<RecipeViewModel> {
  // Each field below holds a provider rather than a value, so dependencies are looked up fresh for
  // each view model built.
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<GetRecipe> getRecipeProvider;

  private final Provider<RequestGetRecipeDetail> requestGetRecipeDetailProvider;

  private final Provider<RequestMasterRecipe> requestMasterRecipeProvider;

  private final Provider<DeleteSavedRecipe> deleteSavedRecipeProvider;

  private final Provider<CollectRecipe> collectRecipeProvider;

  private final Provider<ForkRecipe> forkRecipeProvider;

  private final Provider<UiRecipeDetailMapper> uiRecipeDetailMapperProvider;

  // The name differs from the type RequestInsertMealPlanItems, but this is the meal-plan insertion
  // dependency and is passed last.
  private final Provider<RequestInsertMealPlanItems> addToMealPLanProvider;

  public RecipeViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetRecipe> getRecipeProvider,
      Provider<RequestGetRecipeDetail> requestGetRecipeDetailProvider,
      Provider<RequestMasterRecipe> requestMasterRecipeProvider,
      Provider<DeleteSavedRecipe> deleteSavedRecipeProvider,
      Provider<CollectRecipe> collectRecipeProvider, Provider<ForkRecipe> forkRecipeProvider,
      Provider<UiRecipeDetailMapper> uiRecipeDetailMapperProvider,
      Provider<RequestInsertMealPlanItems> addToMealPLanProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.getRecipeProvider = getRecipeProvider;
    this.requestGetRecipeDetailProvider = requestGetRecipeDetailProvider;
    this.requestMasterRecipeProvider = requestMasterRecipeProvider;
    this.deleteSavedRecipeProvider = deleteSavedRecipeProvider;
    this.collectRecipeProvider = collectRecipeProvider;
    this.forkRecipeProvider = forkRecipeProvider;
    this.uiRecipeDetailMapperProvider = uiRecipeDetailMapperProvider;
    this.addToMealPLanProvider = addToMealPLanProvider;
  }

  @Override
  public RecipeViewModel get() {
    // Providers are resolved left to right in the same order the constructor expects; reordering
    // arguments here without reordering newInstance's parameters would pass the wrong use case to
    // the wrong slot wherever two parameters share a type, or fail to compile otherwise.
    return newInstance(dispatchersProvider.get(), getRecipeProvider.get(), requestGetRecipeDetailProvider.get(), requestMasterRecipeProvider.get(), deleteSavedRecipeProvider.get(), collectRecipeProvider.get(), forkRecipeProvider.get(), uiRecipeDetailMapperProvider.get(), addToMealPLanProvider.get());
  }

  // Static entry point equivalent to the constructor, keeping the same nine-argument order.
  public static RecipeViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider, Provider<GetRecipe> getRecipeProvider,
      Provider<RequestGetRecipeDetail> requestGetRecipeDetailProvider,
      Provider<RequestMasterRecipe> requestMasterRecipeProvider,
      Provider<DeleteSavedRecipe> deleteSavedRecipeProvider,
      Provider<CollectRecipe> collectRecipeProvider, Provider<ForkRecipe> forkRecipeProvider,
      Provider<UiRecipeDetailMapper> uiRecipeDetailMapperProvider,
      Provider<RequestInsertMealPlanItems> addToMealPLanProvider) {
    return new RecipeViewModel_Factory(dispatchersProvider, getRecipeProvider, requestGetRecipeDetailProvider, requestMasterRecipeProvider, deleteSavedRecipeProvider, collectRecipeProvider, forkRecipeProvider, uiRecipeDetailMapperProvider, addToMealPLanProvider);
  }

  // Despite their names, getRecipeProvider and addToMealPLanProvider here are the already-resolved
  // GetRecipe and RequestInsertMealPlanItems objects, not providers.
  public static RecipeViewModel newInstance(DispatchersProvider dispatchersProvider,
      GetRecipe getRecipeProvider, RequestGetRecipeDetail requestGetRecipeDetail,
      RequestMasterRecipe requestMasterRecipe, DeleteSavedRecipe deleteSavedRecipe,
      CollectRecipe collectRecipe, ForkRecipe forkRecipe,
      UiRecipeDetailMapper uiRecipeDetailMapper,
      RequestInsertMealPlanItems addToMealPLanProvider) {
    // Argument order mirrors the parameter list exactly; the RecipeViewModel constructor must
    // accept these nine types in this sequence.
    return new RecipeViewModel(dispatchersProvider, getRecipeProvider, requestGetRecipeDetail, requestMasterRecipe, deleteSavedRecipe, collectRecipe, forkRecipe, uiRecipeDetailMapper, addToMealPLanProvider);
  }
}
