/*
 * Sets the theme brand use case inherited from the base view model on an existing
 * PaymentViewModel. injectMembers resolves GetThemeBrandUseCase from the stored provider and
 * delegates to BaseViewModel_MembersInjector, which is the same step PaymentViewModel_Factory.get
 * performs right after construction.
 */
package com.tornevia.android.recipebox.payment;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentViewModel_MembersInjector implements MembersInjector<PaymentViewModel> {
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public PaymentViewModel_MembersInjector(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  public static MembersInjector<PaymentViewModel> create(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new PaymentViewModel_MembersInjector(getThemeBrandUseCaseProvider);
  }

  @Override
  public void injectMembers(PaymentViewModel instance) {
    // The provider is queried on each call, once per instance injected.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
  }
}
