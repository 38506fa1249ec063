/*
 * Supplies WelcomeViewModel objects: get asks the stored provider for a UserIsReady each time and
 * passes it to newInstance, which calls the view model constructor, so each get returns a new view
 * model.
 */
package com.tornevia.android.recipebox.welcome.presentation;

import com.tornevia.android.recipebox.welcome.usecases.UserIsReady;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  private final Provider<UserIsReady> userIsReadyProvider;

  public WelcomeViewModel_Factory(Provider<UserIsReady> userIsReadyProvider) {
    this.userIsReadyProvider = userIsReadyProvider;
  }

  @Override
  public WelcomeViewModel get() {
    return newInstance(userIsReadyProvider.get());
  }

  public static WelcomeViewModel_Factory create(Provider<UserIsReady> userIsReadyProvider) {
    return new WelcomeViewModel_Factory(userIsReadyProvider);
  }

  /**
   * For callers that already hold a UserIsReady.
   */
  public static WelcomeViewModel newInstance(UserIsReady userIsReady) {
    return new WelcomeViewModel(userIsReady);
  }
}
