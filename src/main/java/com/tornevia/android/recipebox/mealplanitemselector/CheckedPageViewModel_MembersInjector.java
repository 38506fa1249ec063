/*
 * Sets members on an existing CheckedPageViewModel: injectMembers takes the theme-brand use case
 * from its provider and passes the assignment to BaseViewModel_MembersInjector. This is the same
 * step CheckedPageViewModel_Factory.get performs after construction.
 */
package com.tornevia.android.recipebox.mealplanitemselector;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckedPageViewModel_MembersInjector implements MembersInjector<CheckedPageViewModel> {
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public CheckedPageViewModel_MembersInjector(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  public static MembersInjector<CheckedPageViewModel> create(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new CheckedPageViewModel_MembersInjector(getThemeBrandUseCaseProvider);
  }

  @Override
  public void injectMembers(CheckedPageViewModel instance) {
    // The provider is asked again on each call, so repeated injection can hand over a different
    // use case when the provider is unscoped.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
  }
}
