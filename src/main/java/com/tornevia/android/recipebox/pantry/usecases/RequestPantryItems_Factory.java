/*
 * Supplies RequestPantryItems instances to Dagger by pulling a PantryRepository from the stored
 * provider and passing it to the use case constructor each time get() is called.
 */
package com.tornevia.android.recipebox.pantry.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.PantryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestPantryItems_Factory implements Factory<RequestPantryItems> {
  private final Provider<PantryRepository> repositoryProvider;

  public RequestPantryItems_Factory(Provider<PantryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestPantryItems get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * create() and the constructor are interchangeable; neither resolves the repository, so wiring
   * stays free of lookups.
   */
  public static RequestPantryItems_Factory create(Provider<PantryRepository> repositoryProvider) {
    return new RequestPantryItems_Factory(repositoryProvider);
  }

  public static RequestPantryItems newInstance(PantryRepository repository) {
    return new RequestPantryItems(repository);
  }
}
