/*
 * Dagger factory producing EditUserProfileUseCase from a CommonRepository provider; create() only
 * stores the provider, and each get() resolves the repository and builds a new use case through
 * newInstance.
 */
package com.tornevia.android.recipebox.editprofile.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditUserProfileUseCase_Factory implements Factory<EditUserProfileUseCase> {
  private final Provider<CommonRepository> repositoryProvider;

  public EditUserProfileUseCase_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditUserProfileUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static EditUserProfileUseCase_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new EditUserProfileUseCase_Factory(repositoryProvider);
  }

  /**
   * Static entry for callers that already hold a repository and need no Provider.
   */
  public static EditUserProfileUseCase newInstance(CommonRepository repository) {
    return new EditUserProfileUseCase(repository);
  }
}
