/*
 * Supplies ResetPassword use cases to Dagger, each built over a CommonRepository that is fetched
 * from the held provider at every get call and passed through newInstance.
 */
package com.tornevia.android.recipebox.login.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPassword_Factory implements Factory<ResetPassword> {
  private final Provider<CommonRepository> repositoryProvider;

  public ResetPassword_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResetPassword get() {
    // A new ResetPassword is made on each call, so no use case instance is reused by this factory.
    return newInstance(repositoryProvider.get());
  }

  public static ResetPassword_Factory create(Provider<CommonRepository> repositoryProvider) {
    return new ResetPassword_Factory(repositoryProvider);
  }

  public static ResetPassword newInstance(CommonRepository repository) {
    return new ResetPassword(repository);
  }
}
