/*
 * Injects the GetThemeBrandUseCase member into an existing EditUserProfileViewModel by delegating
 * to BaseViewModel_MembersInjector, the same step EditUserProfileViewModel_Factory.get() performs
 * after construction.
 */
package com.tornevia.android.recipebox.editprofile;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditUserProfileViewModel_MembersInjector implements MembersInjector<EditUserProfileViewModel> {
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public EditUserProfileViewModel_MembersInjector(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  public static MembersInjector<EditUserProfileViewModel> create(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new EditUserProfileViewModel_MembersInjector(getThemeBrandUseCaseProvider);
  }

  @Override
  public void injectMembers(EditUserProfileViewModel instance) {
    // The provider is queried on every injectMembers call, so injecting the same instance twice
    // replaces the use case with whatever the provider returns then.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
  }
}
