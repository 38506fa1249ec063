/*
 * Creates Register use cases by reading one CommonRepository from the stored provider on each get
 * call and passing it to newInstance, which calls the constructor.
 */
package com.tornevia.android.recipebox.login.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Register_Factory implements Factory<Register> {
  private final Provider<CommonRepository> repositoryProvider;

  public Register_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Register get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only wraps the provider; no repository is requested until get is called.
   */
  public static Register_Factory create(Provider<CommonRepository> repositoryProvider) {
    return new Register_Factory(repositoryProvider);
  }

  public static Register newInstance(CommonRepository repository) {
    return new Register(repository);
  }
}
