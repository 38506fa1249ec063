/*
 * Creates UpdateAccountInfo use cases for Dagger from a provided CommonRepository, resolving the
 * repository lazily in get and delegating construction to newInstance.
 */
package com.tornevia.android.recipebox.payment.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateAccountInfo_Factory implements Factory<UpdateAccountInfo> {
  private final Provider<CommonRepository> repositoryProvider;

  public UpdateAccountInfo_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateAccountInfo get() {
    return newInstance(repositoryProvider.get());
  }

  // Only wraps the given provider; nothing is resolved until get runs, so a provider whose
  // dependencies are not ready yet can still be passed here.
  public static UpdateAccountInfo_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new UpdateAccountInfo_Factory(repositoryProvider);
  }

  public static UpdateAccountInfo newInstance(CommonRepository repository) {
    return new UpdateAccountInfo(repository);
  }
}
