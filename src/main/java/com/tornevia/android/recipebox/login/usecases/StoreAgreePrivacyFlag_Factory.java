/*
 * Produces StoreAgreePrivacyFlag use cases. create captures a CommonRepository provider, and get
 * resolves it and builds the use case through newInstance, which manual wiring can also call
 * directly.
 */
package com.tornevia.android.recipebox.login.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreAgreePrivacyFlag_Factory implements Factory<StoreAgreePrivacyFlag> {
  private final Provider<CommonRepository> repositoryProvider;

  public StoreAgreePrivacyFlag_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StoreAgreePrivacyFlag get() {
    return newInstance(repositoryProvider.get());
  }

  public static StoreAgreePrivacyFlag_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new StoreAgreePrivacyFlag_Factory(repositoryProvider);
  }

  /**
   * Takes an already resolved repository, so it bypasses the provider entirely.
   */
  public static StoreAgreePrivacyFlag newInstance(CommonRepository repository) {
    return new StoreAgreePrivacyFlag(repository);
  }
}
