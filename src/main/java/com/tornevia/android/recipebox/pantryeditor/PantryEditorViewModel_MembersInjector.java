/*
 * Performs member injection for PantryEditorViewModel. Its one injected member is the base view
 * model's GetThemeBrandUseCase, and it delegates to BaseViewModel_MembersInjector to set it.
 */
package com.tornevia.android.recipebox.pantryeditor;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PantryEditorViewModel_MembersInjector implements MembersInjector<PantryEditorViewModel> {
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public PantryEditorViewModel_MembersInjector(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  public static MembersInjector<PantryEditorViewModel> create(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new PantryEditorViewModel_MembersInjector(getThemeBrandUseCaseProvider);
  }

  @Override
  public void injectMembers(PantryEditorViewModel instance) {
    // Reads the provider on every call, so scoping decides whether instances share one use case.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
  }
}
