/*
 * Sets the theme-brand use case on a ResetPwdViewModel that has already been constructed. It keeps
 * one Provider and passes the assignment to BaseViewModel_MembersInjector, so the member sits on
 * the base view model type. The other view models in this package tree receive that member through
 * the same helper.
 */
package com.tornevia.android.recipebox.resetpwd;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPwdViewModel_MembersInjector implements MembersInjector<ResetPwdViewModel> {
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public ResetPwdViewModel_MembersInjector(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  public static MembersInjector<ResetPwdViewModel> create(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new ResetPwdViewModel_MembersInjector(getThemeBrandUseCaseProvider);
  }

  @Override
  public void injectMembers(ResetPwdViewModel instance) {
    // A value is requested from the provider on each call, and this class keeps no copy.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
  }
}
