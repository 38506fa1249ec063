/*
 * Sets the theme-brand use case on an already constructed StoreSelectorViewModel by delegating to
 * BaseViewModel_MembersInjector. It keeps only that provider, because the view model's other
 * dependencies arrive through its constructor.
 */
package com.tornevia.android.recipebox.storeselector;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreSelectorViewModel_MembersInjector implements MembersInjector<StoreSelectorViewModel> {
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public StoreSelectorViewModel_MembersInjector(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  public static MembersInjector<StoreSelectorViewModel> create(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new StoreSelectorViewModel_MembersInjector(getThemeBrandUseCaseProvider);
  }

  /**
   * Does the same post-construction step as the factory's get(), taking a fresh value from the
   * provider on each call.
   */
  @Override
  public void injectMembers(StoreSelectorViewModel instance) {
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
  }
}
