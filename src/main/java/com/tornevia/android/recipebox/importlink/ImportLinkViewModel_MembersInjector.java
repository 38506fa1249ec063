/*
 * Injects the GetThemeBrandUseCase member into an existing ImportLinkViewModel by delegating to
 * BaseViewModel_MembersInjector, matching the step ImportLinkViewModel_Factory.get() takes after
 * construction.
 */
package com.tornevia.android.recipebox.importlink;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImportLinkViewModel_MembersInjector implements MembersInjector<ImportLinkViewModel> {
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public ImportLinkViewModel_MembersInjector(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  public static MembersInjector<ImportLinkViewModel> create(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new ImportLinkViewModel_MembersInjector(getThemeBrandUseCaseProvider);
  }

  @Override
  public void injectMembers(ImportLinkViewModel instance) {
    // The provider is queried on each injectMembers call, so repeating injection on one instance
    // replaces the use case with whatever the provider then returns.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
  }
}
