/*
 * Builds LoginFragmentViewModel objects from three injected providers. The constructor only stores
 * the providers. Each get() call asks every provider for a value at that moment and passes the
 * three results to newInstance, which calls the view model constructor with the arguments in the
 * same order. create() wraps the constructor, so a caller can hold one factory and call get() for
 * each new view model.
 */
package com.tornevia.android.recipebox.login.presentation.login;

import com.tornevia.android.recipebox.common.utils.DispatchersProvider;
import com.tornevia.android.recipebox.login.usecases.GetAgreePrivacyFlag;
import com.tornevia.android.recipebox.login.usecases.Login;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginFragmentViewModel_Factory implements Factory<LoginFragmentViewModel> {
  private final Provider<Login> loginProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<GetAgreePrivacyFlag> getAgreePrivacyFlagProvider;

  public LoginFragmentViewModel_Factory(Provider<Login> loginProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetAgreePrivacyFlag> getAgreePrivacyFlagProvider) {
    this.loginProvider = loginProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getAgreePrivacyFlagProvider = getAgreePrivacyFlagProvider;
  }

  @Override
  public LoginFragmentViewModel get() {
    // The providers are read here rather than in the constructor, so the dependencies are
    // requested again on every call instead of once when the factory is built.
    return newInstance(loginProvider.get(), dispatchersProvider.get(), getAgreePrivacyFlagProvider.get());
  }

  public static LoginFragmentViewModel_Factory create(Provider<Login> loginProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetAgreePrivacyFlag> getAgreePrivacyFlagProvider) {
    return new LoginFragmentViewModel_Factory(loginProvider, dispatchersProvider, getAgreePrivacyFlagProvider);
  }

  public static LoginFragmentViewModel newInstance(Login login,
      DispatchersProvider dispatchersProvider, GetAgreePrivacyFlag getAgreePrivacyFlag) {
    return new LoginFragmentViewModel(login, dispatchersProvider, getAgreePrivacyFlag);
  }
}
