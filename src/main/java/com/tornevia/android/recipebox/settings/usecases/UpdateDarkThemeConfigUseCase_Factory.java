/*
 * Supplies UpdateDarkThemeConfigUseCase instances to Dagger, each wrapping a CommonRepository
 * fetched from the held provider when get runs.
 */
package com.tornevia.android.recipebox.settings.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateDarkThemeConfigUseCase_Factory implements Factory<UpdateDarkThemeConfigUseCase> {
  private final Provider<CommonRepository> repositoryProvider;

  public UpdateDarkThemeConfigUseCase_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateDarkThemeConfigUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateDarkThemeConfigUseCase_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new UpdateDarkThemeConfigUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case when the repository is already in hand, skipping the provider. get routes
   * through here, so both paths construct it the same way.
   */
  public static UpdateDarkThemeConfigUseCase newInstance(CommonRepository repository) {
    return new UpdateDarkThemeConfigUseCase(repository);
  }
}
