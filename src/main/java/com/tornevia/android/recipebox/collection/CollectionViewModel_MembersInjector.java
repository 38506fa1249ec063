/*
 * Sets the theme brand use case on a CollectionViewModel that already exists, and hands the actual
 * assignment to BaseViewModel_MembersInjector.
 */
package com.tornevia.android.recipebox.collection;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionViewModel_MembersInjector implements MembersInjector<CollectionViewModel> {
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public CollectionViewModel_MembersInjector(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  public static MembersInjector<CollectionViewModel> create(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new CollectionViewModel_MembersInjector(getThemeBrandUseCaseProvider);
  }

  @Override
  public void injectMembers(CollectionViewModel instance) {
    // Pulls a fresh value from the provider on each call. CollectionViewModel_Factory.get()
    // performs this same post-construction step, so running both on one instance calls the
    // injection twice.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
  }
}
