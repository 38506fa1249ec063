/*
 * Supplies GetStoreTagsSquareOfUserUseCase instances through Dagger's Factory interface, resolving
 * one StoreRepository from the held provider per get call and handing it to the constructor via
 * newInstance.
 */
package com.tornevia.android.recipebox.tagsquare.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.StoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStoreTagsSquareOfUserUseCase_Factory implements Factory<GetStoreTagsSquareOfUserUseCase> {
  private final Provider<StoreRepository> repositoryProvider;

  public GetStoreTagsSquareOfUserUseCase_Factory(Provider<StoreRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetStoreTagsSquareOfUserUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetStoreTagsSquareOfUserUseCase_Factory create(
      Provider<StoreRepository> repositoryProvider) {
    return new GetStoreTagsSquareOfUserUseCase_Factory(repositoryProvider);
  }

  /**
   * Static entry point that builds the use case directly from a repository, so callers already
   * holding one need no provider.
   */
  public static GetStoreTagsSquareOfUserUseCase newInstance(StoreRepository repository) {
    return new GetStoreTagsSquareOfUserUseCase(repository);
  }
}
