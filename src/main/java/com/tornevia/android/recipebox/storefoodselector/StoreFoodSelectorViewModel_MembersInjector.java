/*
 * Applies member injection to a StoreFoodSelectorViewModel that already exists. injectMembers
 * fetches the theme-brand use case from its provider and hands the assignment to
 * BaseViewModel_MembersInjector. StoreFoodSelectorViewModel_Factory.get() calls that same routine
 * after construction, so both paths set the field in one way.
 */
package com.tornevia.android.recipebox.storefoodselector;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreFoodSelectorViewModel_MembersInjector implements MembersInjector<StoreFoodSelectorViewModel> {
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public StoreFoodSelectorViewModel_MembersInjector(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  public static MembersInjector<StoreFoodSelectorViewModel> create(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new StoreFoodSelectorViewModel_MembersInjector(getThemeBrandUseCaseProvider);
  }

  @Override
  public void injectMembers(StoreFoodSelectorViewModel instance) {
    // The provider is queried on every call, so injecting the same object twice may assign a
    // different use case, depending on the provider's binding.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
  }
}
