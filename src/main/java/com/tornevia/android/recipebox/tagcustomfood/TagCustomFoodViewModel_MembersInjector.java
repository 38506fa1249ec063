/*
 * Sets the inherited theme-brand use case on a TagCustomFoodViewModel that already exists, by
 * delegating to BaseViewModel_MembersInjector.
 */
package com.tornevia.android.recipebox.tagcustomfood;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagCustomFoodViewModel_MembersInjector implements MembersInjector<TagCustomFoodViewModel> {
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public TagCustomFoodViewModel_MembersInjector(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers.
   */
  public static MembersInjector<TagCustomFoodViewModel> create(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new TagCustomFoodViewModel_MembersInjector(getThemeBrandUseCaseProvider);
  }

  @Override
  public void injectMembers(TagCustomFoodViewModel instance) {
    // Calls the provider on every injectMembers call, so injecting the same instance twice
    // overwrites the member; whether the same object comes back depends on how the provider is
    // scoped.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
  }
}
