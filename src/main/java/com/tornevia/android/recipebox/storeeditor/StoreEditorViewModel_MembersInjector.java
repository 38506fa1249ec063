/*
 * Sets StoreEditorViewModel's injectable members on an existing instance, which here means only
 * the theme-brand use case, by handing it to BaseViewModel_MembersInjector.
 */
package com.tornevia.android.recipebox.storeeditor;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class StoreEditorViewModel_MembersInjector implements MembersInjector<StoreEditorViewModel> {
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public StoreEditorViewModel_MembersInjector(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  public static MembersInjector<StoreEditorViewModel> create(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new StoreEditorViewModel_MembersInjector(getThemeBrandUseCaseProvider);
  }

  // This matches the step StoreEditorViewModel_Factory.get performs after construction; it reads
  // the provider on each call, so injecting an instance twice replaces the value with a second,
  // separately obtained one.
  @Override
  public void injectMembers(StoreEditorViewModel instance) {
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
  }
}
