/*
 * Assigns the base-class GetThemeBrandUseCase member on an existing RecipeEditorViewModel, asking
 * the stored provider for a value on every injectMembers call.
 */
package com.tornevia.android.recipebox.recipeeditor;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecipeEditorViewModel_MembersInjector implements MembersInjector<RecipeEditorViewModel> {
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public RecipeEditorViewModel_MembersInjector(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  public static MembersInjector<RecipeEditorViewModel> create(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new RecipeEditorViewModel_MembersInjector(getThemeBrandUseCaseProvider);
  }

  @Override
  public void injectMembers(RecipeEditorViewModel instance) {
    // Mirrors the post-construction step in RecipeEditorViewModel_Factory.get(); repeating it on
    // the same instance just reassigns the member with the provider's next value.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
  }
}
