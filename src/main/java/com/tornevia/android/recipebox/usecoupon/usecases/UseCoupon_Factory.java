/*
 * Builds UseCoupon objects: get takes a CommonRepository from the stored provider on each call and
 * hands it to newInstance, so every get returns a new UseCoupon.
 */
package com.tornevia.android.recipebox.usecoupon.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseCoupon_Factory implements Factory<UseCoupon> {
  private final Provider<CommonRepository> repositoryProvider;

  public UseCoupon_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCoupon get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static shortcut that only wraps the given provider in a new factory, with no caching between
   * calls.
   */
  public static UseCoupon_Factory create(Provider<CommonRepository> repositoryProvider) {
    return new UseCoupon_Factory(repositoryProvider);
  }

  public static UseCoupon newInstance(CommonRepository repository) {
    return new UseCoupon(repository);
  }
}
