/*
 * Sets the theme brand use case on an already built SearchRecipeViewModel. Each injectMembers call
 * reads a new value from the provider and passes the assignment to BaseViewModel_MembersInjector,
 * the same call SearchRecipeViewModel_Factory.get makes after construction.
 */
package com.tornevia.android.recipebox.searchrecipe;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchRecipeViewModel_MembersInjector implements MembersInjector<SearchRecipeViewModel> {
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public SearchRecipeViewModel_MembersInjector(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  /**
   * Returns the result typed as MembersInjector, so callers depend only on the interface.
   */
  public static MembersInjector<SearchRecipeViewModel> create(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new SearchRecipeViewModel_MembersInjector(getThemeBrandUseCaseProvider);
  }

  @Override
  public void injectMembers(SearchRecipeViewModel instance) {
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
  }
}
