/*
 * Sets the theme-brand use case, the one member this injector handles, on an
 * AddToMealPlanViewModel that has already been constructed. The work is delegated to
 * BaseViewModel_MembersInjector, so the field belongs to the base type. The factory's get()
 * performs the same step directly and does not call this class.
 */
package com.tornevia.android.recipebox.addtomealplan;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddToMealPlanViewModel_MembersInjector implements MembersInjector<AddToMealPlanViewModel> {
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public AddToMealPlanViewModel_MembersInjector(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  public static MembersInjector<AddToMealPlanViewModel> create(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new AddToMealPlanViewModel_MembersInjector(getThemeBrandUseCaseProvider);
  }

  @Override
  public void injectMembers(AddToMealPlanViewModel instance) {
    // A value is drawn from the provider on each call, so injecting the same instance twice may
    // store a different object, depending on the provider's scope.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
  }
}
