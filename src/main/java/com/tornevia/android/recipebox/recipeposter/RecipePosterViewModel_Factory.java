/*
 * Builds RecipePosterViewModel instances for Dagger. The view model takes no constructor
 * arguments, so get() creates it through newInstance and then sets the theme-brand use case from
 * the single stored provider. create wraps that provider in a new factory.
 */
package com.tornevia.android.recipebox.recipeposter;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipePosterViewModel_Factory implements Factory<RecipePosterViewModel> {
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public RecipePosterViewModel_Factory(Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  @Override
  public RecipePosterViewModel get() {
    RecipePosterViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
    return instance;
  }

  public static RecipePosterViewModel_Factory create(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new RecipePosterViewModel_Factory(getThemeBrandUseCaseProvider);
  }

  /**
   * An instance from this method alone has no theme-brand use case until
   * injectGetThemeBrandUseCase is applied to it, as get() does.
   */
  public static RecipePosterViewModel newInstance() {
    return new RecipePosterViewModel();
  }
}
