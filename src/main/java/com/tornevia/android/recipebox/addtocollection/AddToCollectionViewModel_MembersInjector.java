/*
 * Fills the theme-brand use case on an AddToCollectionViewModel that has already been constructed.
 * It calls BaseViewModel_MembersInjector, just as the view-model factory does after construction,
 * so both paths set that field identically.
 */
package com.tornevia.android.recipebox.addtocollection;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddToCollectionViewModel_MembersInjector implements MembersInjector<AddToCollectionViewModel> {
  /**
   * The one dependency handled here; everything passed to the constructor comes from the factory.
   */
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public AddToCollectionViewModel_MembersInjector(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  public static MembersInjector<AddToCollectionViewModel> create(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    // Returns the interface type, so callers depend only on MembersInjector.
    return new AddToCollectionViewModel_MembersInjector(getThemeBrandUseCaseProvider);
  }

  @Override
  public void injectMembers(AddToCollectionViewModel instance) {
    // The provider is resolved on every call, so separately injected instances may get different
    // use-case objects, depending on how that provider is scoped.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
  }
}
