/*
 * Builds AddToCollectionViewModel instances for Dagger from five providers, one per constructor
 * argument. The constructor only stores the providers. Each call to get asks every provider for a
 * value and hands the five results to newInstance, which calls the view model constructor in the
 * same argument order. The static create method wraps the constructor, and newInstance can be
 * called directly when the dependencies are already in hand.
 */
package com.tornevia.android.recipebox.addtocollection.presentation;

import com.tornevia.android.recipebox.common.domain.usecases.CollectionsAddRecipes;
import com.tornevia.android.recipebox.common.domain.usecases.CreateCollection;
import com.tornevia.android.recipebox.common.domain.usecases.GetCollections;
import com.tornevia.android.recipebox.common.domain.usecases.RequestCollections;
import com.tornevia.android.recipebox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddToCollectionViewModel_Factory implements Factory<AddToCollectionViewModel> {
  /**
   * Providers are held rather than values, so whether get receives a shared or a fresh dependency
   * object is decided by each provider, not by this class.
   */
  private final Provider<GetCollections> getCollectionsProvider;

  private final Provider<RequestCollections> requestCollectionsProvider;

  private final Provider<CreateCollection> createCollectionProvider;

  private final Provider<CollectionsAddRecipes> addRecipesProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public AddToCollectionViewModel_Factory(Provider<GetCollections> getCollectionsProvider,
      Provider<RequestCollections> requestCollectionsProvider,
      Provider<CreateCollection> createCollectionProvider,
      Provider<CollectionsAddRecipes> addRecipesProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.getCollectionsProvider = getCollectionsProvider;
    this.requestCollectionsProvider = requestCollectionsProvider;
    this.createCollectionProvider = createCollectionProvider;
    this.addRecipesProvider = addRecipesProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Each call builds a new view model, because this factory caches nothing between calls.
   */
  @Override
  public AddToCollectionViewModel get() {
    return newInstance(getCollectionsProvider.get(), requestCollectionsProvider.get(), createCollectionProvider.get(), addRecipesProvider.get(), dispatchersProvider.get());
  }

  public static AddToCollectionViewModel_Factory create(
      Provider<GetCollections> getCollectionsProvider,
      Provider<RequestCollections> requestCollectionsProvider,
      Provider<CreateCollection> createCollectionProvider,
      Provider<CollectionsAddRecipes> addRecipesProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new AddToCollectionViewModel_Factory(getCollectionsProvider, requestCollectionsProvider, createCollectionProvider, addRecipesProvider, dispatchersProvider);
  }

  /**
   * Arguments are passed positionally, so their order must match the AddToCollectionViewModel
   * constructor.
   */
  public static AddToCollectionViewModel newInstance(GetCollections getCollections,
      RequestCollections requestCollections, CreateCollection createCollection,
      CollectionsAddRecipes addRecipes, DispatchersProvider dispatchersProvider) {
    return new AddToCollectionViewModel(getCollections, requestCollections, createCollection, addRecipes, dispatchersProvider);
  }
}
