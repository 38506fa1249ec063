/*
 * Injects the GetThemeBrandUseCase field into an already built TdeeCalculatorViewModel by
 * delegating the assignment to BaseViewModel_MembersInjector. The provider is stored at
 * construction and resolved again on each injectMembers call, so whether injections share one use
 * case depends on that provider's scoping.
 */
package com.tornevia.android.recipebox.tdeecalculator;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TdeeCalculatorViewModel_MembersInjector implements MembersInjector<TdeeCalculatorViewModel> {
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public TdeeCalculatorViewModel_MembersInjector(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  @Override
  public void injectMembers(TdeeCalculatorViewModel instance) {
    // Receives a constructed instance; nothing here builds the view model or touches its
    // constructor arguments.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
  }

  public static MembersInjector<TdeeCalculatorViewModel> create(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new TdeeCalculatorViewModel_MembersInjector(getThemeBrandUseCaseProvider);
  }
}
