/*
 * Builds ResetPwdViewModel instances as a Dagger Factory. It keeps one Provider per dependency,
 * and each get() constructs the view model from the send-code use case, the reset-password use
 * case and the IO dispatcher. It then sets the theme-brand use case as a member. The static create
 * builds the factory from providers, and newInstance builds the view model from ready values.
 * Member injection has to follow construction because it needs the finished instance.
 */
package com.tornevia.android.recipebox.resetpwd;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.SendVerifyCodeUseCase;
import com.tornevia.android.recipebox.resetpwd.usecases.ResetPasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ResetPwdViewModel_Factory implements Factory<ResetPwdViewModel> {
  private final Provider<SendVerifyCodeUseCase> sendCodeUseCaseProvider;

  private final Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public ResetPwdViewModel_Factory(Provider<SendVerifyCodeUseCase> sendCodeUseCaseProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.sendCodeUseCaseProvider = sendCodeUseCaseProvider;
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  @Override
  public ResetPwdViewModel get() {
    // Arguments follow ResetPwdViewModel's constructor order, with the dispatcher last, whereas
    // the register and search factories pass it first.
    ResetPwdViewModel instance = newInstance(sendCodeUseCaseProvider.get(), resetPasswordUseCaseProvider.get(), ioDispatcherProvider.get());
    // The theme-brand use case is assigned after the constructor returns, so it is not yet set
    // while the constructor runs.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
    return instance;
  }

  public static ResetPwdViewModel_Factory create(
      Provider<SendVerifyCodeUseCase> sendCodeUseCaseProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new ResetPwdViewModel_Factory(sendCodeUseCaseProvider, resetPasswordUseCaseProvider, ioDispatcherProvider, getThemeBrandUseCaseProvider);
  }

  /**
   * Skips member injection, so a caller that uses this path gets no theme-brand use case from this
   * class.
   */
  public static ResetPwdViewModel newInstance(SendVerifyCodeUseCase sendCodeUseCase,
      ResetPasswordUseCase resetPasswordUseCase, CoroutineDispatcher ioDispatcher) {
    return new ResetPwdViewModel(sendCodeUseCase, resetPasswordUseCase, ioDispatcher);
  }
}
