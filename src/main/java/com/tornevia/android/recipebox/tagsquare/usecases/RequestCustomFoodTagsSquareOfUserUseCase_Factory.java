/*
 * Creates RequestCustomFoodTagsSquareOfUserUseCase objects for Dagger; the provider given to the
 * constructor or create is stored and queried only when get runs, so the repository is resolved
 * lazily, once per built use case.
 */
package com.tornevia.android.recipebox.tagsquare.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.StoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestCustomFoodTagsSquareOfUserUseCase_Factory implements Factory<RequestCustomFoodTagsSquareOfUserUseCase> {
  private final Provider<StoreRepository> repositoryProvider;

  public RequestCustomFoodTagsSquareOfUserUseCase_Factory(
      Provider<StoreRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestCustomFoodTagsSquareOfUserUseCase get() {
    // newInstance is shared by get and by callers that already hold a repository.
    return newInstance(repositoryProvider.get());
  }

  public static RequestCustomFoodTagsSquareOfUserUseCase_Factory create(
      Provider<StoreRepository> repositoryProvider) {
    return new RequestCustomFoodTagsSquareOfUserUseCase_Factory(repositoryProvider);
  }

  public static RequestCustomFoodTagsSquareOfUserUseCase newInstance(StoreRepository repository) {
    return new RequestCustomFoodTagsSquareOfUserUseCase(repository);
  }
}
