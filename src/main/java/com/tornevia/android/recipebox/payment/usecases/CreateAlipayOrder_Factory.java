/*
 * Supplies CreateAlipayOrder objects to Dagger by holding a Provider of CommonRepository and, on
 * each get call, pulling a repository from it and handing it to the use case constructor.
 */
package com.tornevia.android.recipebox.payment.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateAlipayOrder_Factory implements Factory<CreateAlipayOrder> {
  private final Provider<CommonRepository> repositoryProvider;

  public CreateAlipayOrder_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateAlipayOrder get() {
    // The repository is asked for on every call, not at construction, so whether instances share
    // one repository depends on how that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static CreateAlipayOrder_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new CreateAlipayOrder_Factory(repositoryProvider);
  }

  public static CreateAlipayOrder newInstance(CommonRepository repository) {
    return new CreateAlipayOrder(repository);
  }
}
