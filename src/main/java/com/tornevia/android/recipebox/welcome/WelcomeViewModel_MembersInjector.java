/*
 * Sets the GetThemeBrandUseCase on an existing WelcomeViewModel through
 * BaseViewModel_MembersInjector, the same step WelcomeViewModel_Factory performs after
 * construction. The provider stored by the constructor is queried again on each injectMembers
 * call, and create simply wraps a provider.
 */
package com.tornevia.android.recipebox.welcome;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeViewModel_MembersInjector implements MembersInjector<WelcomeViewModel> {
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public WelcomeViewModel_MembersInjector(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  @Override
  public void injectMembers(WelcomeViewModel instance) {
    // The use case is fetched at injection time, not when this injector is created.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
  }

  public static MembersInjector<WelcomeViewModel> create(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new WelcomeViewModel_MembersInjector(getThemeBrandUseCaseProvider);
  }
}
