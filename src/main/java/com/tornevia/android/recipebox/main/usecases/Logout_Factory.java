/*
 * Supplies Logout objects, each made from the CommonRepository that the stored Provider returns
 * when get() is called.
 */
package com.tornevia.android.recipebox.main.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Logout_Factory implements Factory<Logout> {
  private final Provider<CommonRepository> repositoryProvider;

  public Logout_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Logout get() {
    // No instance is cached, so every call builds a new Logout around whatever repository the
    // provider currently returns.
    return newInstance(repositoryProvider.get());
  }

  public static Logout_Factory create(Provider<CommonRepository> repositoryProvider) {
    return new Logout_Factory(repositoryProvider);
  }

  public static Logout newInstance(CommonRepository repository) {
    return new Logout(repository);
  }
}
