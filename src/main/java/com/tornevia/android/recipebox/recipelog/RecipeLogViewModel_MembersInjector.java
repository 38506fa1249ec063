/*
 * Sets the theme-brand use case on a RecipeLogViewModel that was constructed elsewhere, through
 * the base view model's injector. RecipeLogViewModel_Factory repeats the same step inside its own
 * get(), so this class serves callers that hold an instance that step has not touched.
 */
package com.tornevia.android.recipebox.recipelog;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecipeLogViewModel_MembersInjector implements MembersInjector<RecipeLogViewModel> {
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public RecipeLogViewModel_MembersInjector(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  public static MembersInjector<RecipeLogViewModel> create(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new RecipeLogViewModel_MembersInjector(getThemeBrandUseCaseProvider);
  }

  @Override
  public void injectMembers(RecipeLogViewModel instance) {
    // Each call takes a value from the provider at that moment and hands the assignment to
    // BaseViewModel_MembersInjector.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
  }
}
