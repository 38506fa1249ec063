/*
 * Injects the theme brand use case into an already constructed TagStoreViewModel by resolving the
 * held provider on each injectMembers call and delegating to BaseViewModel_MembersInjector, the
 * same step TagStoreViewModel_Factory performs after construction.
 */
package com.tornevia.android.recipebox.tagstore;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagStoreViewModel_MembersInjector implements MembersInjector<TagStoreViewModel> {
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public TagStoreViewModel_MembersInjector(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface; each call builds a new one.
   */
  public static MembersInjector<TagStoreViewModel> create(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new TagStoreViewModel_MembersInjector(getThemeBrandUseCaseProvider);
  }

  @Override
  public void injectMembers(TagStoreViewModel instance) {
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
  }
}
