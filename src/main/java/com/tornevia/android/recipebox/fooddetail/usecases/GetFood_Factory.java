/*
 * Builds GetFood use cases for Dagger from a provider of FoodRepository. Each get call resolves
 * the provider and passes the result to newInstance, which always constructs a new GetFood.
 */
package com.tornevia.android.recipebox.fooddetail.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.FoodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFood_Factory implements Factory<GetFood> {
  private final Provider<FoodRepository> repositoryProvider;

  public GetFood_Factory(Provider<FoodRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFood get() {
    // The repository is resolved on each call, so whether GetFood instances share a repository
    // depends on the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static GetFood_Factory create(Provider<FoodRepository> repositoryProvider) {
    return new GetFood_Factory(repositoryProvider);
  }

  public static GetFood newInstance(FoodRepository repository) {
    return new GetFood(repository);
  }
}
