/*
 * Builds RequestVipPayment use cases for Dagger. The stored CommonRepository provider is only
 * queried inside get, which then routes the result through the static newInstance helper so both
 * paths construct the object the same way.
 */
package com.tornevia.android.recipebox.payment.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestVipPayment_Factory implements Factory<RequestVipPayment> {
  private final Provider<CommonRepository> repositoryProvider;

  public RequestVipPayment_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestVipPayment get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestVipPayment_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new RequestVipPayment_Factory(repositoryProvider);
  }

  // Also callable directly with an existing repository, bypassing any provider; each call
  // constructs a fresh RequestVipPayment.
  public static RequestVipPayment newInstance(CommonRepository repository) {
    return new RequestVipPayment(repository);
  }
}
