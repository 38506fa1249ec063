/*
 * Builds SetHasNewAppVersionUseCase objects for dependency injection. get() obtains a
 * CommonRepository from the stored provider and forwards it to newInstance, which invokes the
 * constructor. The static create method wraps a provider in a new factory.
 */
package com.tornevia.android.recipebox.main.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetHasNewAppVersionUseCase_Factory implements Factory<SetHasNewAppVersionUseCase> {
  private final Provider<CommonRepository> repositoryProvider;

  public SetHasNewAppVersionUseCase_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetHasNewAppVersionUseCase get() {
    // Both the provider lookup and the construction happen on every call, so callers that need one
    // shared use case must cache the result themselves.
    return newInstance(repositoryProvider.get());
  }

  public static SetHasNewAppVersionUseCase_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new SetHasNewAppVersionUseCase_Factory(repositoryProvider);
  }

  public static SetHasNewAppVersionUseCase newInstance(CommonRepository repository) {
    return new SetHasNewAppVersionUseCase(repository);
  }
}
