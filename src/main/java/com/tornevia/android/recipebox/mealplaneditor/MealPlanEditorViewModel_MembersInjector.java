/*
 * Applies member injection to an already-built MealPlanEditorViewModel: injectMembers resolves the
 * theme-brand use case from its provider and hands it to BaseViewModel_MembersInjector, which sets
 * it on the instance.
 */
package com.tornevia.android.recipebox.mealplaneditor;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MealPlanEditorViewModel_MembersInjector implements MembersInjector<MealPlanEditorViewModel> {
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public MealPlanEditorViewModel_MembersInjector(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  public static MembersInjector<MealPlanEditorViewModel> create(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new MealPlanEditorViewModel_MembersInjector(getThemeBrandUseCaseProvider);
  }

  @Override
  public void injectMembers(MealPlanEditorViewModel instance) {
    // The provider is queried on every call rather than once at creation, so each injection gets
    // whatever the provider yields at that time.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
  }
}
