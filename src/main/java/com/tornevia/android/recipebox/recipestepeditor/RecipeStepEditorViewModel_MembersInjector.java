/*
 * Sets the theme-brand use case on a RecipeStepEditorViewModel that was constructed elsewhere,
 * through the base view model's injector. RecipeStepEditorViewModel_Factory repeats this step
 * inside get(), so this class serves callers holding an instance that step has not yet touched.
 */
package com.tornevia.android.recipebox.recipestepeditor;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecipeStepEditorViewModel_MembersInjector implements MembersInjector<RecipeStepEditorViewModel> {
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public RecipeStepEditorViewModel_MembersInjector(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  public static MembersInjector<RecipeStepEditorViewModel> create(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new RecipeStepEditorViewModel_MembersInjector(getThemeBrandUseCaseProvider);
  }

  @Override
  public void injectMembers(RecipeStepEditorViewModel instance) {
    // Each call takes a value from the provider at that moment and hands the assignment to
    // BaseViewModel_MembersInjector.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
  }
}
