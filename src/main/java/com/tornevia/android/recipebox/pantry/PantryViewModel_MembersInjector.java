/*
 * Injects the theme brand use case into a PantryViewModel that already exists, handing the actual
 * write to BaseViewModel_MembersInjector.
 */
package com.tornevia.android.recipebox.pantry;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PantryViewModel_MembersInjector implements MembersInjector<PantryViewModel> {
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public PantryViewModel_MembersInjector(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  /**
   * Returns a new injector on each call, typed as the MembersInjector interface.
   */
  public static MembersInjector<PantryViewModel> create(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new PantryViewModel_MembersInjector(getThemeBrandUseCaseProvider);
  }

  /**
   * The provider is queried on every call, and the instance must already be constructed, since
   * only members are set here.
   */
  @Override
  public void injectMembers(PantryViewModel instance) {
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
  }
}
