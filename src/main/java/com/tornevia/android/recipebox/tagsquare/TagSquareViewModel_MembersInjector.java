/*
 * Sets the inherited theme-brand use case on a TagSquareViewModel that already exists, by
 * delegating to BaseViewModel_MembersInjector.
 */
package com.tornevia.android.recipebox.tagsquare;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagSquareViewModel_MembersInjector implements MembersInjector<TagSquareViewModel> {
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public TagSquareViewModel_MembersInjector(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers.
   */
  public static MembersInjector<TagSquareViewModel> create(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new TagSquareViewModel_MembersInjector(getThemeBrandUseCaseProvider);
  }

  @Override
  public void injectMembers(TagSquareViewModel instance) {
    // Calls the provider on every injectMembers call, so injecting the same instance twice
    // overwrites the member; whether the same object comes back depends on how the provider is
    // scoped.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
  }
}
