/*
 * Injects the fields of an already constructed MealPlanPosterViewModel. The provider for
 * GetThemeBrandUseCase is stored at creation. Each injectMembers call fetches a value and hands it
 * to BaseViewModel_MembersInjector, which does the assignment.
 */
package com.tornevia.android.recipebox.mealplanposter;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MealPlanPosterViewModel_MembersInjector implements MembersInjector<MealPlanPosterViewModel> {
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public MealPlanPosterViewModel_MembersInjector(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  public static MembersInjector<MealPlanPosterViewModel> create(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new MealPlanPosterViewModel_MembersInjector(getThemeBrandUseCaseProvider);
  }

  @Override
  public void injectMembers(MealPlanPosterViewModel instance) {
    // The provider is queried on each call, so sharing of the use case depends on the provider's
    // scope.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
  }
}
