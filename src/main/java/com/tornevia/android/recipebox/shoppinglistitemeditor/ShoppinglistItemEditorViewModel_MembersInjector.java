/*
 * Sets the theme-brand use case on an existing ShoppinglistItemEditorViewModel for Dagger. The
 * provider is stored at construction and queried during each injectMembers call. That call
 * forwards the value to BaseViewModel_MembersInjector, the same step the view model factory takes
 * after construction.
 */
package com.tornevia.android.recipebox.shoppinglistitemeditor;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppinglistItemEditorViewModel_MembersInjector implements MembersInjector<ShoppinglistItemEditorViewModel> {
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public ShoppinglistItemEditorViewModel_MembersInjector(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  public static MembersInjector<ShoppinglistItemEditorViewModel> create(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new ShoppinglistItemEditorViewModel_MembersInjector(getThemeBrandUseCaseProvider);
  }

  @Override
  public void injectMembers(ShoppinglistItemEditorViewModel instance) {
    // Each call fetches the use case from the provider again instead of reusing an earlier value.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
  }
}
