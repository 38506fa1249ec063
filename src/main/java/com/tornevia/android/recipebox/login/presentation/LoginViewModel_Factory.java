/*
 * Builds LoginViewModel instances for Dagger around a StoreAgreePrivacyFlag use case. get resolves
 * the held provider and hands the result to newInstance, while create only wraps a provider in a
 * new factory.
 */
package com.tornevia.android.recipebox.login.presentation;

import com.tornevia.android.recipebox.login.usecases.StoreAgreePrivacyFlag;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<StoreAgreePrivacyFlag> storeAgreePrivacyFlagProvider;

  public LoginViewModel_Factory(Provider<StoreAgreePrivacyFlag> storeAgreePrivacyFlagProvider) {
    this.storeAgreePrivacyFlagProvider = storeAgreePrivacyFlagProvider;
  }

  @Override
  public LoginViewModel get() {
    // The provider is consulted on every call, so each LoginViewModel gets whatever instance that
    // provider's scope yields.
    return newInstance(storeAgreePrivacyFlagProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<StoreAgreePrivacyFlag> storeAgreePrivacyFlagProvider) {
    return new LoginViewModel_Factory(storeAgreePrivacyFlagProvider);
  }

  public static LoginViewModel newInstance(StoreAgreePrivacyFlag storeAgreePrivacyFlag) {
    return new LoginViewModel(storeAgreePrivacyFlag);
  }
}
