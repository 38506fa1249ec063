package com.tornevia.android.recipebox.register.usecases;

import com.tornevia.android.recipebox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new RegisterUseCase on every get() call. Whether the repository is shared
 * depends on how its provider is scoped.
 */
public final class RegisterUseCase_Factory implements Factory<RegisterUseCase> {
  private final Provider<CommonRepository> repositoryProvider;

  public RegisterUseCase_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegisterUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RegisterUseCase_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new RegisterUseCase_Factory(repositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can build the use case without a provider.
   */
  public static RegisterUseCase newInstance(CommonRepository repository) {
    return new RegisterUseCase(repository);
  }
}
