/*
 * Sets the theme-brand use case on an existing ShoppinglistListViewModel for Dagger. The provider
 * is stored when the injector is constructed and queried during each injectMembers call. The value
 * goes to BaseViewModel_MembersInjector, the same step the list view model factory takes after
 * construction.
 */
package com.tornevia.android.recipebox.shoppinglistlist;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppinglistListViewModel_MembersInjector implements MembersInjector<ShoppinglistListViewModel> {
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public ShoppinglistListViewModel_MembersInjector(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  public static MembersInjector<ShoppinglistListViewModel> create(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new ShoppinglistListViewModel_MembersInjector(getThemeBrandUseCaseProvider);
  }

  @Override
  public void injectMembers(ShoppinglistListViewModel instance) {
    // Each call asks the provider for the use case again rather than caching one value across
    // instances.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
  }
}
