/*
 * Builds Login use cases for Dagger. The factory keeps a CommonRepository provider, and get reads
 * it once per call and passes the result to the Login constructor through newInstance.
 */
package com.tornevia.android.recipebox.login.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Login_Factory implements Factory<Login> {
  private final Provider<CommonRepository> repositoryProvider;

  public Login_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Login get() {
    return newInstance(repositoryProvider.get());
  }

  public static Login_Factory create(Provider<CommonRepository> repositoryProvider) {
    return new Login_Factory(repositoryProvider);
  }

  /**
   * Can be called without a provider when a repository is already at hand.
   */
  public static Login newInstance(CommonRepository repository) {
    return new Login(repository);
  }
}
