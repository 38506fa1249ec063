/*
 * Builds VerifyAccountFragmentViewModel instances for Dagger from two providers. create wraps a
 * SendVerifyCode provider and a DispatchersProvider provider, and each get call pulls one value
 * from each and passes them through newInstance to the constructor. newInstance can also be called
 * directly with objects already in hand.
 */
package com.tornevia.android.recipebox.login.presentation.verifyaccount;

import com.tornevia.android.recipebox.common.domain.usecases.SendVerifyCode;
import com.tornevia.android.recipebox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyAccountFragmentViewModel_Factory implements Factory<VerifyAccountFragmentViewModel> {
  private final Provider<SendVerifyCode> sendCodeProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public VerifyAccountFragmentViewModel_Factory(Provider<SendVerifyCode> sendCodeProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.sendCodeProvider = sendCodeProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public VerifyAccountFragmentViewModel get() {
    // Each call returns a new view model; whether the two dependencies are shared between view
    // models depends on how their providers are scoped.
    return newInstance(sendCodeProvider.get(), dispatchersProvider.get());
  }

  public static VerifyAccountFragmentViewModel_Factory create(
      Provider<SendVerifyCode> sendCodeProvider, Provider<DispatchersProvider> dispatchersProvider) {
    return new VerifyAccountFragmentViewModel_Factory(sendCodeProvider, dispatchersProvider);
  }

  public static VerifyAccountFragmentViewModel newInstance(SendVerifyCode sendCode,
      DispatchersProvider dispatchersProvider) {
    return new VerifyAccountFragmentViewModel(sendCode, dispatchersProvider);
  }
}
