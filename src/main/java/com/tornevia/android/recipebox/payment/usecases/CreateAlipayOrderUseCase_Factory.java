/*
 * Supplies CreateAlipayOrderUseCase objects to the dependency graph. get pulls a CommonRepository
 * from the stored provider and hands it to newInstance, which calls the constructor; create is the
 * static entry point that wraps a provider.
 */
package com.tornevia.android.recipebox.payment.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAlipayOrderUseCase_Factory implements Factory<CreateAlipayOrderUseCase> {
  private final Provider<CommonRepository> repositoryProvider;

  public CreateAlipayOrderUseCase_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateAlipayOrderUseCase get() {
    // The provider is queried on each call rather than when the factory is built, so the
    // repository is resolved lazily.
    return newInstance(repositoryProvider.get());
  }

  public static CreateAlipayOrderUseCase_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new CreateAlipayOrderUseCase_Factory(repositoryProvider);
  }

  public static CreateAlipayOrderUseCase newInstance(CommonRepository repository) {
    return new CreateAlipayOrderUseCase(repository);
  }
}
