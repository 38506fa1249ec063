/*
 * Builds CopyShoppinglistViewModel instances from providers for the copy use case, the sync use
 * case and the dispatchers. The constructor or create only stores these providers. Each get
 * resolves all three and passes them to newInstance, which calls the view model constructor, so
 * every call yields a new view model.
 */
package com.tornevia.android.recipebox.copyshoppinglist.presentation;

import com.tornevia.android.recipebox.common.domain.usecases.RequestSyncShoppinglist;
import com.tornevia.android.recipebox.common.utils.DispatchersProvider;
import com.tornevia.android.recipebox.copyshoppinglist.usecases.RequestCopyShoppinglist;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CopyShoppinglistViewModel_Factory implements Factory<CopyShoppinglistViewModel> {
  private final Provider<RequestCopyShoppinglist> copyShoppinglistProvider;

  private final Provider<RequestSyncShoppinglist> requestSyncProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public CopyShoppinglistViewModel_Factory(
      Provider<RequestCopyShoppinglist> copyShoppinglistProvider,
      Provider<RequestSyncShoppinglist> requestSyncProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.copyShoppinglistProvider = copyShoppinglistProvider;
    this.requestSyncProvider = requestSyncProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CopyShoppinglistViewModel get() {
    // Unlike the other two factories, dispatchers go last here, following this view model's
    // constructor order. All three providers are read again on every call.
    return newInstance(copyShoppinglistProvider.get(), requestSyncProvider.get(), dispatchersProvider.get());
  }

  public static CopyShoppinglistViewModel_Factory create(
      Provider<RequestCopyShoppinglist> copyShoppinglistProvider,
      Provider<RequestSyncShoppinglist> requestSyncProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    // Only wraps the providers in a new factory; none is resolved yet.
    return new CopyShoppinglistViewModel_Factory(copyShoppinglistProvider, requestSyncProvider, dispatchersProvider);
  }

  public static CopyShoppinglistViewModel newInstance(
      RequestCopyShoppinglist copyShoppinglist, RequestSyncShoppinglist requestSync,
      DispatchersProvider dispatchersProvider) {
    // Builds the view model straight from ready values; get delegates here once its providers are
    // resolved.
    return new CopyShoppinglistViewModel(copyShoppinglist, requestSync, dispatchersProvider);
  }
}
