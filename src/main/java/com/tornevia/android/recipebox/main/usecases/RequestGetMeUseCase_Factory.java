/*
 * Builds RequestGetMeUseCase objects for dependency injection. get() pulls a CommonRepository from
 * the stored provider and passes it to newInstance, which runs the constructor. The static create
 * method wraps a provider in a new factory.
 */
package com.tornevia.android.recipebox.main.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestGetMeUseCase_Factory implements Factory<RequestGetMeUseCase> {
  private final Provider<CommonRepository> repositoryProvider;

  public RequestGetMeUseCase_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestGetMeUseCase get() {
    // No use case is cached, so every get() yields a distinct use case and a fresh provider
    // lookup.
    return newInstance(repositoryProvider.get());
  }

  public static RequestGetMeUseCase_Factory create(Provider<CommonRepository> repositoryProvider) {
    return new RequestGetMeUseCase_Factory(repositoryProvider);
  }

  public static RequestGetMeUseCase newInstance(CommonRepository repository) {
    return new RequestGetMeUseCase(repository);
  }
}
