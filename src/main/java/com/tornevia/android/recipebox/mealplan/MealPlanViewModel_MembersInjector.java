/*
 * Sets the injectable members of an already constructed MealPlanViewModel. It stores one provider,
 * and injectMembers forwards its value to BaseViewModel_MembersInjector, which fills the theme
 * brand use case declared through the base view model. The static create method returns a new
 * injector around the given provider.
 */
package com.tornevia.android.recipebox.mealplan;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MealPlanViewModel_MembersInjector implements MembersInjector<MealPlanViewModel> {
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public MealPlanViewModel_MembersInjector(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  public static MembersInjector<MealPlanViewModel> create(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new MealPlanViewModel_MembersInjector(getThemeBrandUseCaseProvider);
  }

  @Override
  public void injectMembers(MealPlanViewModel instance) {
    // Each call draws a new value from the provider, so two injected view models share a use case
    // only if the provider returns the same one.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
  }
}
