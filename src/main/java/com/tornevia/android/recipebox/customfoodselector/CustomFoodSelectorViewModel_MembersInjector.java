/*
 * Injects the theme-brand use case that CustomFoodSelectorViewModel inherits from its base class.
 * On each call, injectMembers asks the provider for a value and hands the assignment to
 * BaseViewModel_MembersInjector. This is the same step CustomFoodSelectorViewModel_Factory.get()
 * performs after construction, for instances created elsewhere.
 */
package com.tornevia.android.recipebox.customfoodselector;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomFoodSelectorViewModel_MembersInjector implements MembersInjector<CustomFoodSelectorViewModel> {
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public CustomFoodSelectorViewModel_MembersInjector(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  public static MembersInjector<CustomFoodSelectorViewModel> create(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new CustomFoodSelectorViewModel_MembersInjector(getThemeBrandUseCaseProvider);
  }

  @Override
  public void injectMembers(CustomFoodSelectorViewModel instance) {
    // The provider is asked at injection time, not when the injector is built, so the binding in
    // effect then decides the instance.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
  }
}
