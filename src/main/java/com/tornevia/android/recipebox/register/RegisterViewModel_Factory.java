/*
 * Builds RegisterViewModel instances as a Dagger Factory. It keeps one Provider per dependency,
 * and each get() asks three of them for constructor arguments and then a fourth for the
 * theme-brand use case, which is set as a member afterwards. The static create builds the factory
 * from providers, and newInstance builds the view model from ready values. Construction must come
 * before member injection, because the theme-brand use case is assigned to an object that already
 * exists.
 */
package com.tornevia.android.recipebox.register;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.SendVerifyCodeUseCase;
import com.tornevia.android.recipebox.register.usecases.RegisterUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SendVerifyCodeUseCase> sendCodeUseCaseProvider;

  private final Provider<RegisterUseCase> registerUseCaseProvider;

  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public RegisterViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SendVerifyCodeUseCase> sendCodeUseCaseProvider,
      Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.sendCodeUseCaseProvider = sendCodeUseCaseProvider;
    this.registerUseCaseProvider = registerUseCaseProvider;
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  @Override
  public RegisterViewModel get() {
    // Providers are asked in RegisterViewModel's constructor order: dispatcher, send-code use
    // case, then register use case.
    RegisterViewModel instance = newInstance(ioDispatcherProvider.get(), sendCodeUseCaseProvider.get(), registerUseCaseProvider.get());
    // GetThemeBrandUseCase is not a constructor argument, so the RegisterViewModel constructor
    // cannot see it; it is assigned here through the BaseViewModel injector.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
    return instance;
  }

  public static RegisterViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SendVerifyCodeUseCase> sendCodeUseCaseProvider,
      Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    // Only stores the providers; none is queried until get() runs.
    return new RegisterViewModel_Factory(ioDispatcherProvider, sendCodeUseCaseProvider, registerUseCaseProvider, getThemeBrandUseCaseProvider);
  }

  /**
   * Skips member injection, so a view model built only through this method has no theme-brand use
   * case set by this class.
   */
  public static RegisterViewModel newInstance(CoroutineDispatcher ioDispatcher,
      SendVerifyCodeUseCase sendCodeUseCase, RegisterUseCase registerUseCase) {
    return new RegisterViewModel(ioDispatcher, sendCodeUseCase, registerUseCase);
  }
}
