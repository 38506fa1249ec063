/*
 * Dagger factory for RequestStoreTagsSquareOfUserUseCase: create returns a fresh factory around a
 * StoreRepository provider, and get turns that provider's current value into a new use case.
 */
package com.tornevia.android.recipebox.tagsquare.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.StoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestStoreTagsSquareOfUserUseCase_Factory implements Factory<RequestStoreTagsSquareOfUserUseCase> {
  private final Provider<StoreRepository> repositoryProvider;

  public RequestStoreTagsSquareOfUserUseCase_Factory(Provider<StoreRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestStoreTagsSquareOfUserUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestStoreTagsSquareOfUserUseCase_Factory create(
      Provider<StoreRepository> repositoryProvider) {
    // Each create call returns a distinct factory; no factory instance is cached here, unlike the
    // singleton key factory.
    return new RequestStoreTagsSquareOfUserUseCase_Factory(repositoryProvider);
  }

  public static RequestStoreTagsSquareOfUserUseCase newInstance(StoreRepository repository) {
    return new RequestStoreTagsSquareOfUserUseCase(repository);
  }
}
