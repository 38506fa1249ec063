/*
 * Builds CollectionSquareViewModel instances for Dagger from three providers stored at
 * construction. Each get call pulls a value from every provider and passes them to the static
 * newInstance, in the order dispatchers, GetCollections, RequestCollections. newInstance then
 * calls the view model constructor directly. The static create method is the other way to obtain a
 * factory, and it simply wraps the given providers.
 */
package com.tornevia.android.recipebox.collectionsquare.presentation;

import com.tornevia.android.recipebox.common.domain.usecases.GetCollections;
import com.tornevia.android.recipebox.common.domain.usecases.RequestCollections;
import com.tornevia.android.recipebox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionSquareViewModel_Factory implements Factory<CollectionSquareViewModel> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<GetCollections> getCollectionsProvider;

  private final Provider<RequestCollections> requestCollectionsProvider;

  public CollectionSquareViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetCollections> getCollectionsProvider,
      Provider<RequestCollections> requestCollectionsProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.getCollectionsProvider = getCollectionsProvider;
    this.requestCollectionsProvider = requestCollectionsProvider;
  }

  @Override
  public CollectionSquareViewModel get() {
    // The providers are read again on every call and this factory caches nothing, so whether the
    // three dependencies are shared or fresh each time depends on how those providers are scoped.
    return newInstance(dispatchersProvider.get(), getCollectionsProvider.get(), requestCollectionsProvider.get());
  }

  public static CollectionSquareViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetCollections> getCollectionsProvider,
      Provider<RequestCollections> requestCollectionsProvider) {
    return new CollectionSquareViewModel_Factory(dispatchersProvider, getCollectionsProvider, requestCollectionsProvider);
  }

  /**
   * Usable without any providers when the three dependencies are already at hand; the argument
   * order must keep matching the view model constructor.
   */
  public static CollectionSquareViewModel newInstance(DispatchersProvider dispatchersProvider,
      GetCollections getCollections, RequestCollections requestCollections) {
    return new CollectionSquareViewModel(dispatchersProvider, getCollections, requestCollections);
  }
}
