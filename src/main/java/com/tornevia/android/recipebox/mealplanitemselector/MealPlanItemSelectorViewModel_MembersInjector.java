/*
 * Fills in the injected members of a MealPlanItemSelectorViewModel after it has been constructed.
 * The injector keeps a provider for GetThemeBrandUseCase. On injectMembers it fetches one and
 * passes it, with the instance, to BaseViewModel_MembersInjector, which performs the assignment.
 */
package com.tornevia.android.recipebox.mealplanitemselector;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MealPlanItemSelectorViewModel_MembersInjector implements MembersInjector<MealPlanItemSelectorViewModel> {
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public MealPlanItemSelectorViewModel_MembersInjector(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  public static MembersInjector<MealPlanItemSelectorViewModel> create(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new MealPlanItemSelectorViewModel_MembersInjector(getThemeBrandUseCaseProvider);
  }

  @Override
  public void injectMembers(MealPlanItemSelectorViewModel instance) {
    // A new provider get call runs on each injection, so whether view models share one use case
    // depends on how the provider is scoped.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
  }
}
