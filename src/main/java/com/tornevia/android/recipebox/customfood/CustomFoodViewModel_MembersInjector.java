/*
 * Sets the theme brand use case on an existing CustomFoodViewModel. The constructor just stores
 * the provider, and injectMembers resolves it and hands off to BaseViewModel_MembersInjector.
 */
package com.tornevia.android.recipebox.customfood;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomFoodViewModel_MembersInjector implements MembersInjector<CustomFoodViewModel> {
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public CustomFoodViewModel_MembersInjector(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  public static MembersInjector<CustomFoodViewModel> create(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new CustomFoodViewModel_MembersInjector(getThemeBrandUseCaseProvider);
  }

  /**
   * Calls the provider on every invocation, so injecting twice asks for the use case twice. This
   * is the same step CustomFoodViewModel_Factory.get performs after construction.
   */
  @Override
  public void injectMembers(CustomFoodViewModel instance) {
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
  }
}
