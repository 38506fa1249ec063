/*
 * Supplies MineViewModel objects to Dagger from two providers, one for GetCurrentUser and one for
 * GetAppAction. get resolves both and forwards them to newInstance, the only place here that calls
 * the constructor; create builds a factory from the same providers.
 */
package com.tornevia.android.recipebox.mine.presentation;

import com.tornevia.android.recipebox.common.domain.usecases.GetCurrentUser;
import com.tornevia.android.recipebox.main.usecases.GetAppAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineViewModel_Factory implements Factory<MineViewModel> {
  private final Provider<GetCurrentUser> getCurrentUserProvider;

  private final Provider<GetAppAction> getAppActionProvider;

  public MineViewModel_Factory(Provider<GetCurrentUser> getCurrentUserProvider,
      Provider<GetAppAction> getAppActionProvider) {
    this.getCurrentUserProvider = getCurrentUserProvider;
    this.getAppActionProvider = getAppActionProvider;
  }

  @Override
  public MineViewModel get() {
    // The current-user provider is resolved before the app-action provider, and both are queried
    // again on every call.
    return newInstance(getCurrentUserProvider.get(), getAppActionProvider.get());
  }

  public static MineViewModel_Factory create(Provider<GetCurrentUser> getCurrentUserProvider,
      Provider<GetAppAction> getAppActionProvider) {
    return new MineViewModel_Factory(getCurrentUserProvider, getAppActionProvider);
  }

  public static MineViewModel newInstance(GetCurrentUser getCurrentUser,
      GetAppAction getAppAction) {
    return new MineViewModel(getCurrentUser, getAppAction);
  }
}
