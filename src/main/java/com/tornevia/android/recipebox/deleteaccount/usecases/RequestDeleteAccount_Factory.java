/*
 * Builds RequestDeleteAccount objects for Dagger. The factory keeps only a provider of
 * CommonRepository. Each get call asks that provider for a repository and passes it to
 * newInstance, which always constructs a new RequestDeleteAccount.
 */
package com.tornevia.android.recipebox.deleteaccount.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestDeleteAccount_Factory implements Factory<RequestDeleteAccount> {
  private final Provider<CommonRepository> repositoryProvider;

  public RequestDeleteAccount_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestDeleteAccount get() {
    // The repository is fetched at call time, not when the factory is built, so the provider's own
    // scoping decides whether callers share one repository.
    return newInstance(repositoryProvider.get());
  }

  public static RequestDeleteAccount_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new RequestDeleteAccount_Factory(repositoryProvider);
  }

  public static RequestDeleteAccount newInstance(CommonRepository repository) {
    return new RequestDeleteAccount(repository);
  }
}
