/*
 * Produces SetHasNewAppVersion objects by taking a CommonRepository from the stored Provider on
 * each get() call and passing it to the constructor.
 */
package com.tornevia.android.recipebox.main.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.older.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetHasNewAppVersion_Factory implements Factory<SetHasNewAppVersion> {
  private final Provider<CommonRepository> repositoryProvider;

  public SetHasNewAppVersion_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetHasNewAppVersion get() {
    // Resolves the provider anew on each call and keeps no instance, so repeated calls return
    // separate SetHasNewAppVersion objects.
    return newInstance(repositoryProvider.get());
  }

  public static SetHasNewAppVersion_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new SetHasNewAppVersion_Factory(repositoryProvider);
  }

  public static SetHasNewAppVersion newInstance(CommonRepository repository) {
    return new SetHasNewAppVersion(repository);
  }
}
