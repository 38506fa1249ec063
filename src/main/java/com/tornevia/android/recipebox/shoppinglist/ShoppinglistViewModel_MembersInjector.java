/*
 * Injects the GetThemeBrandUseCase member declared for BaseViewModel into an already-built
 * ShoppinglistViewModel, and BaseViewModel_MembersInjector does the actual assignment. This is the
 * same step ShoppinglistViewModel_Factory.get performs after construction, applied to an instance
 * obtained some other way.
 */
package com.tornevia.android.recipebox.shoppinglist;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppinglistViewModel_MembersInjector implements MembersInjector<ShoppinglistViewModel> {
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public ShoppinglistViewModel_MembersInjector(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  public static MembersInjector<ShoppinglistViewModel> create(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new ShoppinglistViewModel_MembersInjector(getThemeBrandUseCaseProvider);
  }

  @Override
  public void injectMembers(ShoppinglistViewModel instance) {
    // Calls the provider once on each injectMembers call, so every injected view model gets
    // whatever the provider returns at that moment.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
  }
}
