/*
 * Sets BaseViewModel's getThemeBrandUseCase field, either from the stored provider in
 * injectMembers or directly through the static injectGetThemeBrandUseCase.
 * BaseViewModel_Factory.get() also calls the static method right after it constructs the view
 * model.
 */
package com.tornevia.android.recipebox;

import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public BaseViewModel_MembersInjector(Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  public static MembersInjector<BaseViewModel> create(
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new BaseViewModel_MembersInjector(getThemeBrandUseCaseProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    // The provider is resolved when injection runs, not when this injector is created.
    injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
  }

  // This is a plain field assignment with no null check, so passing null leaves the field null.
  public static void injectGetThemeBrandUseCase(BaseViewModel instance,
                                                GetThemeBrandUseCase getThemeBrandUseCase) {
    instance.getThemeBrandUseCase = getThemeBrandUseCase;
  }
}
