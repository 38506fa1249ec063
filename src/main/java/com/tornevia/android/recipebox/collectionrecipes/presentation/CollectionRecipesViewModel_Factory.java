/*
 * Builds CollectionRecipesViewModel objects for the dependency graph from seven providers, one for
 * each constructor argument. The constructor only stores the providers and resolves none of them.
 * Each get call asks every provider for a value and passes the results to newInstance, which runs
 * the view model constructor. create is the static entry point used when the graph is wired.
 * newInstance also works on its own when the dependencies are already resolved.
 */
package com.tornevia.android.recipebox.collectionrecipes.presentation;

import com.tornevia.android.recipebox.collectionrecipes.usecases.DeleteCollection;
import com.tornevia.android.recipebox.collectionrecipes.usecases.DeleteCollectionRecipes;
import com.tornevia.android.recipebox.collectionrecipes.usecases.GetCollectionRecipes;
import com.tornevia.android.recipebox.collectionrecipes.usecases.RequestCollectionRecipes;
import com.tornevia.android.recipebox.common.domain.usecases.RequestInsertMealPlanItems;
import com.tornevia.android.recipebox.common.presentation.model.mappers.UiSavedRecipeMapper;
import com.tornevia.android.recipebox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionRecipesViewModel_Factory implements Factory<CollectionRecipesViewModel> {
  /**
   * Providers are held instead of values, so each dependency is looked up only when get runs, not
   * when the factory is built.
   */
  private final Provider<UiSavedRecipeMapper> uiRecipeMapperProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<GetCollectionRecipes> getCollectionRecipesProvider;

  private final Provider<RequestCollectionRecipes> requestCollectionRecipesProvider;

  private final Provider<DeleteCollectionRecipes> deleteCollectionRecipesProvider;

  private final Provider<DeleteCollection> deleteCollectionProvider;

  private final Provider<RequestInsertMealPlanItems> addToMealPLanProvider;

  public CollectionRecipesViewModel_Factory(Provider<UiSavedRecipeMapper> uiRecipeMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetCollectionRecipes> getCollectionRecipesProvider,
      Provider<RequestCollectionRecipes> requestCollectionRecipesProvider,
      Provider<DeleteCollectionRecipes> deleteCollectionRecipesProvider,
      Provider<DeleteCollection> deleteCollectionProvider,
      Provider<RequestInsertMealPlanItems> addToMealPLanProvider) {
    this.uiRecipeMapperProvider = uiRecipeMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getCollectionRecipesProvider = getCollectionRecipesProvider;
    this.requestCollectionRecipesProvider = requestCollectionRecipesProvider;
    this.deleteCollectionRecipesProvider = deleteCollectionRecipesProvider;
    this.deleteCollectionProvider = deleteCollectionProvider;
    this.addToMealPLanProvider = addToMealPLanProvider;
  }

  @Override
  public CollectionRecipesViewModel get() {
    // Every call resolves all seven providers and builds a new view model. Whether a provider
    // hands back a shared or a fresh dependency depends on its own binding, not on this factory.
    return newInstance(uiRecipeMapperProvider.get(), dispatchersProvider.get(), getCollectionRecipesProvider.get(), requestCollectionRecipesProvider.get(), deleteCollectionRecipesProvider.get(), deleteCollectionProvider.get(), addToMealPLanProvider.get());
  }

  /**
   * Only wraps the given providers in a new factory; no dependency is resolved here.
   */
  public static CollectionRecipesViewModel_Factory create(
      Provider<UiSavedRecipeMapper> uiRecipeMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetCollectionRecipes> getCollectionRecipesProvider,
      Provider<RequestCollectionRecipes> requestCollectionRecipesProvider,
      Provider<DeleteCollectionRecipes> deleteCollectionRecipesProvider,
      Provider<DeleteCollection> deleteCollectionProvider,
      Provider<RequestInsertMealPlanItems> addToMealPLanProvider) {
    return new CollectionRecipesViewModel_Factory(uiRecipeMapperProvider, dispatchersProvider, getCollectionRecipesProvider, requestCollectionRecipesProvider, deleteCollectionRecipesProvider, deleteCollectionProvider, addToMealPLanProvider);
  }

  /**
   * Single construction path: get delegates here, so any change to the view model's constructor
   * parameters needs changing only in this call.
   */
  public static CollectionRecipesViewModel newInstance(UiSavedRecipeMapper uiRecipeMapper,
      DispatchersProvider dispatchersProvider, GetCollectionRecipes getCollectionRecipes,
      RequestCollectionRecipes requestCollectionRecipes,
      DeleteCollectionRecipes deleteCollectionRecipes, DeleteCollection deleteCollection,
      RequestInsertMealPlanItems addToMealPLan) {
    return new CollectionRecipesViewModel(uiRecipeMapper, dispatchersProvider, getCollectionRecipes, requestCollectionRecipes, deleteCollectionRecipes, deleteCollection, addToMealPLan);
  }
}
