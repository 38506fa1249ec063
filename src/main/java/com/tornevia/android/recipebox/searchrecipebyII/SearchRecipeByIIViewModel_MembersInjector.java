/*
 * Sets the inherited GetThemeBrandUseCase member on a SearchRecipeByIIViewModel that already
 * exists. It runs the same step the factory's get() performs after construction, and passes the
 * write to BaseViewModel_MembersInjector.
 */
package com.tornevia.android.recipebox.searchrecipebyII;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchRecipeByIIViewModel_MembersInjector implements MembersInjector<SearchRecipeByIIViewModel> {
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public SearchRecipeByIIViewModel_MembersInjector(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  public static MembersInjector<SearchRecipeByIIViewModel> create(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new SearchRecipeByIIViewModel_MembersInjector(getThemeBrandUseCaseProvider);
  }

  @Override
  public void injectMembers(SearchRecipeByIIViewModel instance) {
    // A new value is requested from the provider on every injectMembers call. Injecting the same
    // instance twice overwrites the member with whatever the provider returns the second time.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
  }
}
