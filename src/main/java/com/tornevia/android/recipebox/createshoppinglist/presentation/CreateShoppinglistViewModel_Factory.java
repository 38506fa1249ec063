/*
 * Supplies CreateShoppinglistViewModel instances to Dagger. It pulls a RequestCreateShoppinglist
 * use case and a DispatchersProvider from their providers and passes both to the constructor.
 * create() builds a factory around the two providers, and get() resolves them on every call.
 * newInstance() does the construction, so callers that already hold concrete dependencies can skip
 * the providers. The same argument order runs through the constructor, create(), newInstance() and
 * the view model constructor, so adding or reordering a dependency means changing all four
 * together.
 */
package com.tornevia.android.recipebox.createshoppinglist.presentation;

import com.tornevia.android.recipebox.common.utils.DispatchersProvider;
import com.tornevia.android.recipebox.createshoppinglist.usecases.RequestCreateShoppinglist;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateShoppinglistViewModel_Factory implements Factory<CreateShoppinglistViewModel> {
  private final Provider<RequestCreateShoppinglist> createShoppinglistProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public CreateShoppinglistViewModel_Factory(
      Provider<RequestCreateShoppinglist> createShoppinglistProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.createShoppinglistProvider = createShoppinglistProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CreateShoppinglistViewModel get() {
    // Each call yields a new view model, with the use case first and the dispatchers second,
    // matching newInstance().
    return newInstance(createShoppinglistProvider.get(), dispatchersProvider.get());
  }

  public static CreateShoppinglistViewModel_Factory create(
      Provider<RequestCreateShoppinglist> createShoppinglistProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new CreateShoppinglistViewModel_Factory(createShoppinglistProvider, dispatchersProvider);
  }

  public static CreateShoppinglistViewModel newInstance(
      RequestCreateShoppinglist createShoppinglist, DispatchersProvider dispatchers) {
    return new CreateShoppinglistViewModel(createShoppinglist, dispatchers);
  }
}
