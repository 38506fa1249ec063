/*
 * Injects the one inherited member of CustomFoodEditorViewModel that is handled here, the
 * theme-brand use case. injectMembers asks the provider for a value on each call and hands the
 * assignment to BaseViewModel_MembersInjector. This matches the step
 * CustomFoodEditorViewModel_Factory.get() performs after construction, for instances built some
 * other way.
 */
package com.tornevia.android.recipebox.customfoodeditor;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomFoodEditorViewModel_MembersInjector implements MembersInjector<CustomFoodEditorViewModel> {
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public CustomFoodEditorViewModel_MembersInjector(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  public static MembersInjector<CustomFoodEditorViewModel> create(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new CustomFoodEditorViewModel_MembersInjector(getThemeBrandUseCaseProvider);
  }

  @Override
  public void injectMembers(CustomFoodEditorViewModel instance) {
    // The provider is queried at injection time, so each call may receive whatever instance the
    // binding yields then.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
  }
}
