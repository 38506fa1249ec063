/*
 * Builds ResetPasswordFragmentViewModel objects from a ResetPassword provider and a
 * DispatchersProvider provider. The constructor only stores both providers. Each get() asks them
 * for current values and hands the pair to newInstance, which calls the view model constructor in
 * the same argument order. create() is a static equivalent of the constructor.
 */
package com.tornevia.android.recipebox.login.presentation.resetpwd;

import com.tornevia.android.recipebox.common.utils.DispatchersProvider;
import com.tornevia.android.recipebox.login.usecases.ResetPassword;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResetPasswordFragmentViewModel_Factory implements Factory<ResetPasswordFragmentViewModel> {
  private final Provider<ResetPassword> resetPasswordProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public ResetPasswordFragmentViewModel_Factory(Provider<ResetPassword> resetPasswordProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.resetPasswordProvider = resetPasswordProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ResetPasswordFragmentViewModel get() {
    // The providers are resolved per call, not at construction, so each view model gets whatever
    // the providers return at that moment.
    return newInstance(resetPasswordProvider.get(), dispatchersProvider.get());
  }

  public static ResetPasswordFragmentViewModel_Factory create(
      Provider<ResetPassword> resetPasswordProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new ResetPasswordFragmentViewModel_Factory(resetPasswordProvider, dispatchersProvider);
  }

  public static ResetPasswordFragmentViewModel newInstance(ResetPassword resetPassword,
      DispatchersProvider dispatchersProvider) {
    return new ResetPasswordFragmentViewModel(resetPassword, dispatchersProvider);
  }
}
