/*
 * Builds CollectionRenameViewModel objects for the dependency graph from three providers: the
 * rename use case, the create use case and the dispatchers. The providers are stored at
 * construction and resolved only in get, once per call. Their values go to newInstance, which
 * calls the view model constructor, so every get yields a new view model. create builds the
 * factory without resolving anything.
 */
package com.tornevia.android.recipebox.collectionrename.presentation;

import com.tornevia.android.recipebox.common.domain.usecases.CreateCollection;
import com.tornevia.android.recipebox.common.domain.usecases.RenameCollection;
import com.tornevia.android.recipebox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionRenameViewModel_Factory implements Factory<CollectionRenameViewModel> {
  private final Provider<RenameCollection> renameCollectionProvider;

  private final Provider<CreateCollection> createCollectionProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public CollectionRenameViewModel_Factory(Provider<RenameCollection> renameCollectionProvider,
      Provider<CreateCollection> createCollectionProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.renameCollectionProvider = renameCollectionProvider;
    this.createCollectionProvider = createCollectionProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CollectionRenameViewModel get() {
    // Arguments are passed in the constructor's parameter order: rename use case, create use case,
    // dispatchers. Any change to that constructor must be mirrored here and in newInstance.
    return newInstance(renameCollectionProvider.get(), createCollectionProvider.get(), dispatchersProvider.get());
  }

  public static CollectionRenameViewModel_Factory create(
      Provider<RenameCollection> renameCollectionProvider,
      Provider<CreateCollection> createCollectionProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new CollectionRenameViewModel_Factory(renameCollectionProvider, createCollectionProvider, dispatchersProvider);
  }

  public static CollectionRenameViewModel newInstance(RenameCollection renameCollection,
      CreateCollection createCollection, DispatchersProvider dispatchersProvider) {
    return new CollectionRenameViewModel(renameCollection, createCollection, dispatchersProvider);
  }
}
