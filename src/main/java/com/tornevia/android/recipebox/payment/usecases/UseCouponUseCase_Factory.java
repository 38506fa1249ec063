/*
 * Supplies UseCouponUseCase objects to the dependency graph. get pulls a CommonRepository from the
 * stored provider and hands it to newInstance, which calls the constructor; create is the static
 * entry point that wraps a provider.
 */
package com.tornevia.android.recipebox.payment.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseCouponUseCase_Factory implements Factory<UseCouponUseCase> {
  private final Provider<CommonRepository> repositoryProvider;

  public UseCouponUseCase_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCouponUseCase get() {
    // The provider is queried on each call, so the repository is resolved lazily.
    return newInstance(repositoryProvider.get());
  }

  public static UseCouponUseCase_Factory create(Provider<CommonRepository> repositoryProvider) {
    return new UseCouponUseCase_Factory(repositoryProvider);
  }

  public static UseCouponUseCase newInstance(CommonRepository repository) {
    return new UseCouponUseCase(repository);
  }
}
