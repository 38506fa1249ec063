/*
 * Builds UserIsReady use cases: each get call fetches a CommonRepository from the stored provider
 * and passes it to newInstance, so repeated calls return separate UserIsReady objects built from
 * whatever repository the provider yields.
 */
package com.tornevia.android.recipebox.welcome.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserIsReady_Factory implements Factory<UserIsReady> {
  private final Provider<CommonRepository> repositoryProvider;

  public UserIsReady_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserIsReady get() {
    return newInstance(repositoryProvider.get());
  }

  public static UserIsReady_Factory create(Provider<CommonRepository> repositoryProvider) {
    return new UserIsReady_Factory(repositoryProvider);
  }

  public static UserIsReady newInstance(CommonRepository repository) {
    return new UserIsReady(repository);
  }
}
