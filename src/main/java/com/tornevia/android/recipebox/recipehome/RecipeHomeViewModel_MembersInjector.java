/*
 * Sets the GetThemeBrandUseCase dependency on a RecipeHomeViewModel that already exists, by
 * passing a value from its provider to the BaseViewModel injection helper. It never constructs the
 * ViewModel itself.
 */
package com.tornevia.android.recipebox.recipehome;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecipeHomeViewModel_MembersInjector implements MembersInjector<RecipeHomeViewModel> {
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public RecipeHomeViewModel_MembersInjector(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  public static MembersInjector<RecipeHomeViewModel> create(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new RecipeHomeViewModel_MembersInjector(getThemeBrandUseCaseProvider);
  }

  @Override
  public void injectMembers(RecipeHomeViewModel instance) {
    // Fetches one value from the provider on each call and passes it, together with the instance,
    // to the shared base-class helper.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
  }
}
