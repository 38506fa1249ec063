/*
 * Builds GetCustomFoodTagsSquareOfUserUseCase objects for Dagger: create wraps a StoreRepository
 * provider, and each get call asks that provider for a repository and passes it to newInstance.
 */
package com.tornevia.android.recipebox.tagsquare.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.StoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCustomFoodTagsSquareOfUserUseCase_Factory implements Factory<GetCustomFoodTagsSquareOfUserUseCase> {
  private final Provider<StoreRepository> repositoryProvider;

  public GetCustomFoodTagsSquareOfUserUseCase_Factory(Provider<StoreRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCustomFoodTagsSquareOfUserUseCase get() {
    // A new use case is built on every call; whether the repository is shared depends on the
    // provider passed to create.
    return newInstance(repositoryProvider.get());
  }

  public static GetCustomFoodTagsSquareOfUserUseCase_Factory create(
      Provider<StoreRepository> repositoryProvider) {
    return new GetCustomFoodTagsSquareOfUserUseCase_Factory(repositoryProvider);
  }

  public static GetCustomFoodTagsSquareOfUserUseCase newInstance(StoreRepository repository) {
    return new GetCustomFoodTagsSquareOfUserUseCase(repository);
  }
}
