/*
 * Builds RegisterFragmentViewModel objects from providers for SendVerifyCode, Register and
 * DispatchersProvider. The constructor only keeps the providers. get() pulls one value from each
 * provider, in that order, and passes them to newInstance, which forwards them unchanged to the
 * view model constructor. The static create() is a plain alias for the constructor.
 */
package com.tornevia.android.recipebox.login.presentation.register;

import com.tornevia.android.recipebox.common.domain.usecases.SendVerifyCode;
import com.tornevia.android.recipebox.common.utils.DispatchersProvider;
import com.tornevia.android.recipebox.login.usecases.Register;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterFragmentViewModel_Factory implements Factory<RegisterFragmentViewModel> {
  // This field holds the SendVerifyCode provider. newInstance receives its value as the sendCode
  // argument.
  private final Provider<SendVerifyCode> sendCodeProvider;

  private final Provider<Register> registerProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public RegisterFragmentViewModel_Factory(Provider<SendVerifyCode> sendCodeProvider,
      Provider<Register> registerProvider, Provider<DispatchersProvider> dispatchersProvider) {
    this.sendCodeProvider = sendCodeProvider;
    this.registerProvider = registerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RegisterFragmentViewModel get() {
    // Every call fetches fresh values from the providers, so the factory holds no view model or
    // dependency between calls.
    return newInstance(sendCodeProvider.get(), registerProvider.get(), dispatchersProvider.get());
  }

  public static RegisterFragmentViewModel_Factory create(Provider<SendVerifyCode> sendCodeProvider,
      Provider<Register> registerProvider, Provider<DispatchersProvider> dispatchersProvider) {
    return new RegisterFragmentViewModel_Factory(sendCodeProvider, registerProvider, dispatchersProvider);
  }

  public static RegisterFragmentViewModel newInstance(SendVerifyCode sendCode, Register register,
      DispatchersProvider dispatchersProvider) {
    return new RegisterFragmentViewModel(sendCode, register, dispatchersProvider);
  }
}
