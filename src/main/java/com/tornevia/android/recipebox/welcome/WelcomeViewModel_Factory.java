/*
 * Builds WelcomeViewModel objects by constructing one with a GetUserDataUseCase and then setting
 * its GetThemeBrandUseCase through BaseViewModel_MembersInjector. Every get() resolves both
 * providers again and builds a new view model. create wraps the two providers, while newInstance
 * only runs the constructor.
 */
package com.tornevia.android.recipebox.welcome;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetUserDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public WelcomeViewModel_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  @Override
  public WelcomeViewModel get() {
    WelcomeViewModel instance = newInstance(getUserDataUseCaseProvider.get());
    // Runs after construction, so the WelcomeViewModel constructor cannot rely on the theme use
    // case being set.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
    return instance;
  }

  public static WelcomeViewModel_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new WelcomeViewModel_Factory(getUserDataUseCaseProvider, getThemeBrandUseCaseProvider);
  }

  /**
   * The theme use case is not set here; callers of newInstance need a separate member injection
   * step.
   */
  public static WelcomeViewModel newInstance(GetUserDataUseCase getUserDataUseCase) {
    return new WelcomeViewModel(getUserDataUseCase);
  }
}
