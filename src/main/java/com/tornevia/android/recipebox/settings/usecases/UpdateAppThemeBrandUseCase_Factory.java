/*
 * Builds UpdateAppThemeBrandUseCase objects for Dagger. Each get call takes a CommonRepository
 * from the stored provider and hands it to the use case's constructor.
 */
package com.tornevia.android.recipebox.settings.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAppThemeBrandUseCase_Factory implements Factory<UpdateAppThemeBrandUseCase> {
  private final Provider<CommonRepository> repositoryProvider;

  public UpdateAppThemeBrandUseCase_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateAppThemeBrandUseCase get() {
    // Each call asks the provider again and always constructs a new use case. Whether the
    // repository is shared between use cases depends on how the bound provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateAppThemeBrandUseCase_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new UpdateAppThemeBrandUseCase_Factory(repositoryProvider);
  }

  public static UpdateAppThemeBrandUseCase newInstance(CommonRepository repository) {
    return new UpdateAppThemeBrandUseCase(repository);
  }
}
