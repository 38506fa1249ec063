/*
 * Sets StoreViewModel's injectable members on an existing instance, which here is only the
 * theme-brand use case, by passing it to BaseViewModel_MembersInjector.
 */
package com.tornevia.android.recipebox.store;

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
public final class StoreViewModel_MembersInjector implements MembersInjector<StoreViewModel> {
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public StoreViewModel_MembersInjector(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  public static MembersInjector<StoreViewModel> create(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new StoreViewModel_MembersInjector(getThemeBrandUseCaseProvider);
  }

  // Does the same work as the second step of StoreViewModel_Factory.get; it calls the provider on
  // each call, so injecting an instance twice assigns a second, separately obtained value.
  @Override
  public void injectMembers(StoreViewModel instance) {
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
  }
}
