/*
 * Builds LoginActivityViewModel objects for Dagger. Each get call pulls a GetUserDataUseCase from
 * the stored provider and passes it to newInstance, so every call returns a new view model.
 */
package com.tornevia.android.recipebox.login;

import com.tornevia.android.recipebox.common.domain.usecases.GetUserDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginActivityViewModel_Factory implements Factory<LoginActivityViewModel> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  public LoginActivityViewModel_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
  }

  @Override
  public LoginActivityViewModel get() {
    // The provider is queried on every get, so whether the use case is shared across view models
    // depends on that provider's scope.
    return newInstance(getUserDataUseCaseProvider.get());
  }

  public static LoginActivityViewModel_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    return new LoginActivityViewModel_Factory(getUserDataUseCaseProvider);
  }

  public static LoginActivityViewModel newInstance(GetUserDataUseCase getUserDataUseCase) {
    return new LoginActivityViewModel(getUserDataUseCase);
  }
}
