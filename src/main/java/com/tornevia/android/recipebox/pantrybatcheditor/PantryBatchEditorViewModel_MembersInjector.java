/*
 * Performs member injection for PantryBatchEditorViewModel. Its one injected member is the
 * GetThemeBrandUseCase inherited from the base view model, and it delegates to
 * BaseViewModel_MembersInjector to set it.
 */
package com.tornevia.android.recipebox.pantrybatcheditor;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PantryBatchEditorViewModel_MembersInjector implements MembersInjector<PantryBatchEditorViewModel> {
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public PantryBatchEditorViewModel_MembersInjector(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  public static MembersInjector<PantryBatchEditorViewModel> create(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new PantryBatchEditorViewModel_MembersInjector(getThemeBrandUseCaseProvider);
  }

  @Override
  public void injectMembers(PantryBatchEditorViewModel instance) {
    // Reads the provider anew on each call. Whether this yields a fresh use case depends on the
    // provider's scope.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
  }
}
