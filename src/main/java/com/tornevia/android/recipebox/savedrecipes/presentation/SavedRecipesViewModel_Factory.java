/*
 * Builds SavedRecipesViewModel instances for Dagger from eight providers. They cover the UI
 * mapper, dispatchers, the saved-recipe and collection use cases, deletion and meal-plan
 * insertion. The providers are stored at construction, and only this factory's get() resolves
 * them, once each per call, before handing the values to newInstance. newInstance calls the
 * constructor directly, so every get() yields a fresh view model. Successive calls share only
 * whatever the providers themselves return.
 */
package com.tornevia.android.recipebox.savedrecipes.presentation;

import com.tornevia.android.recipebox.common.domain.usecases.DeleteSavedRecipe;
import com.tornevia.android.recipebox.common.domain.usecases.GetCollections;
import com.tornevia.android.recipebox.common.domain.usecases.GetSavedRecipes;
import com.tornevia.android.recipebox.common.domain.usecases.RequestCollections;
import com.tornevia.android.recipebox.common.domain.usecases.RequestInsertMealPlanItems;
import com.tornevia.android.recipebox.common.domain.usecases.RequestSavedRecipes;
import com.tornevia.android.recipebox.common.presentation.model.mappers.UiSavedRecipeMapper;
import com.tornevia.android.recipebox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedRecipesViewModel_Factory implements Factory<SavedRecipesViewModel> {
  /**
   * Every provider field is final and set once in the constructor. The factory keeps no other
   * state, so one factory can serve any number of get() calls.
   */
  private final Provider<UiSavedRecipeMapper> uiRecipeMapperProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<GetSavedRecipes> getSavedRecipesProvider;

  private final Provider<RequestSavedRecipes> requestSavedRecipesProvider;

  private final Provider<DeleteSavedRecipe> deleteSavedRecipeProvider;

  private final Provider<GetCollections> getCollectionsProvider;

  private final Provider<RequestCollections> requestCollectionsProvider;

  /**
   * This provider feeds the last constructor argument. It is named addToMealPLan in every
   * signature, so a rename must touch the constructor, create and newInstance together.
   */
  private final Provider<RequestInsertMealPlanItems> addToMealPLanProvider;

  public SavedRecipesViewModel_Factory(Provider<UiSavedRecipeMapper> uiRecipeMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetSavedRecipes> getSavedRecipesProvider,
      Provider<RequestSavedRecipes> requestSavedRecipesProvider,
      Provider<DeleteSavedRecipe> deleteSavedRecipeProvider,
      Provider<GetCollections> getCollectionsProvider,
      Provider<RequestCollections> requestCollectionsProvider,
      Provider<RequestInsertMealPlanItems> addToMealPLanProvider) {
    this.uiRecipeMapperProvider = uiRecipeMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getSavedRecipesProvider = getSavedRecipesProvider;
    this.requestSavedRecipesProvider = requestSavedRecipesProvider;
    this.deleteSavedRecipeProvider = deleteSavedRecipeProvider;
    this.getCollectionsProvider = getCollectionsProvider;
    this.requestCollectionsProvider = requestCollectionsProvider;
    this.addToMealPLanProvider = addToMealPLanProvider;
  }

  @Override
  public SavedRecipesViewModel get() {
    // Providers are resolved left to right in constructor order. If any provider's get() throws,
    // no view model is built and the exception reaches the caller.
    return newInstance(uiRecipeMapperProvider.get(), dispatchersProvider.get(), getSavedRecipesProvider.get(), requestSavedRecipesProvider.get(), deleteSavedRecipeProvider.get(), getCollectionsProvider.get(), requestCollectionsProvider.get(), addToMealPLanProvider.get());
  }

  /**
   * Static entry point Dagger uses instead of the constructor. It performs no checks, so a null
   * provider fails only later, when get() calls it.
   */
  public static SavedRecipesViewModel_Factory create(
      Provider<UiSavedRecipeMapper> uiRecipeMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetSavedRecipes> getSavedRecipesProvider,
      Provider<RequestSavedRecipes> requestSavedRecipesProvider,
      Provider<DeleteSavedRecipe> deleteSavedRecipeProvider,
      Provider<GetCollections> getCollectionsProvider,
      Provider<RequestCollections> requestCollectionsProvider,
      Provider<RequestInsertMealPlanItems> addToMealPLanProvider) {
    return new SavedRecipesViewModel_Factory(uiRecipeMapperProvider, dispatchersProvider, getSavedRecipesProvider, requestSavedRecipesProvider, deleteSavedRecipeProvider, getCollectionsProvider, requestCollectionsProvider, addToMealPLanProvider);
  }

  /**
   * Takes already-resolved values, so other code can build the view model without providers. The
   * argument order must match the SavedRecipesViewModel constructor.
   */
  public static SavedRecipesViewModel newInstance(UiSavedRecipeMapper uiRecipeMapper,
      DispatchersProvider dispatchersProvider, GetSavedRecipes getSavedRecipes,
      RequestSavedRecipes requestSavedRecipes, DeleteSavedRecipe deleteSavedRecipe,
      GetCollections getCollections, RequestCollections requestCollections,
      RequestInsertMealPlanItems addToMealPLan) {
    return new SavedRecipesViewModel(uiRecipeMapper, dispatchersProvider, getSavedRecipes, requestSavedRecipes, deleteSavedRecipe, getCollections, requestCollections, addToMealPLan);
  }
}
