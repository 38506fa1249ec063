/*
 * Sets the theme-brand use case on a RecipePosterViewModel that was constructed elsewhere, through
 * the base view model's injector. RecipePosterViewModel_Factory repeats this step inside get(), so
 * this class serves callers holding an instance that step has not touched.
 */
package com.tornevia.android.recipebox.recipeposter;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecipePosterViewModel_MembersInjector implements MembersInjector<RecipePosterViewModel> {
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public RecipePosterViewModel_MembersInjector(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  public static MembersInjector<RecipePosterViewModel> create(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new RecipePosterViewModel_MembersInjector(getThemeBrandUseCaseProvider);
  }

  @Override
  public void injectMembers(RecipePosterViewModel instance) {
    // Each call takes a value from the provider at that moment and hands the assignment to
    // BaseViewModel_MembersInjector.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
  }
}
