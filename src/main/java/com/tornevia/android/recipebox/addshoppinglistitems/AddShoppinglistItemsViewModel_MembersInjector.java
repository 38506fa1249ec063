/*
 * Sets the theme-brand use case on an AddShoppinglistItemsViewModel that has already been built.
 * It delegates to BaseViewModel_MembersInjector, the same call the view-model factory makes after
 * construction, so both paths set that field the same way.
 */
package com.tornevia.android.recipebox.addshoppinglistitems;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddShoppinglistItemsViewModel_MembersInjector implements MembersInjector<AddShoppinglistItemsViewModel> {
  /**
   * The one dependency this injector handles; constructor arguments are left to the factory.
   */
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public AddShoppinglistItemsViewModel_MembersInjector(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  public static MembersInjector<AddShoppinglistItemsViewModel> create(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    // Returns the interface type, so callers depend only on MembersInjector and not on this class.
    return new AddShoppinglistItemsViewModel_MembersInjector(getThemeBrandUseCaseProvider);
  }

  @Override
  public void injectMembers(AddShoppinglistItemsViewModel instance) {
    // The provider is resolved on every call, so two injected instances may receive different
    // use-case objects, depending on how that provider is scoped.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
  }
}
