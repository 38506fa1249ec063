/*
 * Dagger factory that builds a RequestDeleteAccountUseCase from a CommonRepository Provider; each
 * get() resolves the repository and constructs a new use case through newInstance.
 */
package com.tornevia.android.recipebox.deleteaccount.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestDeleteAccountUseCase_Factory implements Factory<RequestDeleteAccountUseCase> {
  private final Provider<CommonRepository> repositoryProvider;

  public RequestDeleteAccountUseCase_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestDeleteAccountUseCase get() {
    // Resolving the provider here rather than in the constructor defers obtaining the repository
    // until a use case is actually requested.
    return newInstance(repositoryProvider.get());
  }

  public static RequestDeleteAccountUseCase_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new RequestDeleteAccountUseCase_Factory(repositoryProvider);
  }

  public static RequestDeleteAccountUseCase newInstance(CommonRepository repository) {
    return new RequestDeleteAccountUseCase(repository);
  }
}
