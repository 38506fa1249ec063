/*
 * Injects fields into a MineViewModel after construction. It stores a GetThemeBrandUseCase
 * provider. On injectMembers it fetches a value and passes it to BaseViewModel_MembersInjector for
 * assignment.
 */
package com.tornevia.android.recipebox.mine;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineViewModel_MembersInjector implements MembersInjector<MineViewModel> {
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public MineViewModel_MembersInjector(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  public static MembersInjector<MineViewModel> create(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new MineViewModel_MembersInjector(getThemeBrandUseCaseProvider);
  }

  @Override
  public void injectMembers(MineViewModel instance) {
    // Each call asks the provider anew, so the provider's scope decides whether instances are
    // shared.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
  }
}
