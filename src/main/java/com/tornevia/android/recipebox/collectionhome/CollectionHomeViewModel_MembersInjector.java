/*
 * Sets the theme brand use case on a CollectionHomeViewModel that already exists, and hands the
 * actual assignment to BaseViewModel_MembersInjector.
 */
package com.tornevia.android.recipebox.collectionhome;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionHomeViewModel_MembersInjector implements MembersInjector<CollectionHomeViewModel> {
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public CollectionHomeViewModel_MembersInjector(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  public static MembersInjector<CollectionHomeViewModel> create(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new CollectionHomeViewModel_MembersInjector(getThemeBrandUseCaseProvider);
  }

  @Override
  public void injectMembers(CollectionHomeViewModel instance) {
    // Pulls a fresh value from the provider on each call. CollectionHomeViewModel_Factory.get()
    // performs this same post-construction step, so running both on one instance calls the
    // injection twice.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
  }
}
