/*
 * Supplies BaseViewModel instances to Dagger. get() builds one with the no-argument constructor
 * and then sets its getThemeBrandUseCase field through BaseViewModel_MembersInjector.
 * newInstance() only constructs the object, so any caller that needs the use case set must go
 * through get().
 */
package com.tornevia.android.recipebox;

import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseViewModel_Factory implements Factory<BaseViewModel> {
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public BaseViewModel_Factory(Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  @Override
  public BaseViewModel get() {
    BaseViewModel instance = newInstance();
    // Injection has to come after construction because BaseViewModel takes no constructor argument
    // for the use case.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
    return instance;
  }

  public static BaseViewModel_Factory create(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new BaseViewModel_Factory(getThemeBrandUseCaseProvider);
  }

  public static BaseViewModel newInstance() {
    return new BaseViewModel();
  }
}
