/*
 * Creates MineViewModel for Dagger. The get method passes a GetUserDataUseCase into the
 * constructor through newInstance. It then sets GetThemeBrandUseCase through
 * BaseViewModel_MembersInjector before returning. Both providers are queried afresh on each get
 * call.
 */
package com.tornevia.android.recipebox.mine;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetUserDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineViewModel_Factory implements Factory<MineViewModel> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public MineViewModel_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  @Override
  public MineViewModel get() {
    MineViewModel instance = newInstance(getUserDataUseCaseProvider.get());
    // Theme injection comes after construction because it targets a field, not a constructor
    // argument. Skipping it would leave that dependency unset.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
    return instance;
  }

  public static MineViewModel_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new MineViewModel_Factory(getUserDataUseCaseProvider, getThemeBrandUseCaseProvider);
  }

  /**
   * Performs constructor injection only; the caller must do the field injection.
   */
  public static MineViewModel newInstance(GetUserDataUseCase getUserDataUseCase) {
    return new MineViewModel(getUserDataUseCase);
  }
}
