/*
 * Sets the theme-brand use case on an already constructed StoreSquareViewModel by delegating to
 * BaseViewModel_MembersInjector. It keeps only that provider, because the remaining dependencies
 * are constructor arguments.
 */
package com.tornevia.android.recipebox.storesquare;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreSquareViewModel_MembersInjector implements MembersInjector<StoreSquareViewModel> {
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public StoreSquareViewModel_MembersInjector(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  public static MembersInjector<StoreSquareViewModel> create(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new StoreSquareViewModel_MembersInjector(getThemeBrandUseCaseProvider);
  }

  /**
   * Repeats the step the factory's get() performs after construction, pulling a fresh value from
   * the provider each time.
   */
  @Override
  public void injectMembers(StoreSquareViewModel instance) {
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
  }
}
