/*
 * Sets the theme-brand use case on a SearchFoodViewModel that has already been constructed. It
 * holds one Provider and passes the assignment to BaseViewModel_MembersInjector, so the member is
 * declared on the base view model type. RegisterViewModel and ResetPwdViewModel receive that
 * member through the same helper.
 */
package com.tornevia.android.recipebox.searchfood;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFoodViewModel_MembersInjector implements MembersInjector<SearchFoodViewModel> {
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public SearchFoodViewModel_MembersInjector(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  public static MembersInjector<SearchFoodViewModel> create(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new SearchFoodViewModel_MembersInjector(getThemeBrandUseCaseProvider);
  }

  @Override
  public void injectMembers(SearchFoodViewModel instance) {
    // The provider is queried on every injectMembers call, and nothing is cached here.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
  }
}
