/*
 * Builds MainViewModel objects. get draws a dispatcher, a user-data use case, and the logout,
 * app-info and get-me use cases from their providers, then passes them to newInstance. It then
 * sets the theme-brand use case through BaseViewModel_MembersInjector. Every get asks each
 * provider afresh and constructs a new view model, so the providers' scopes decide which
 * dependencies are shared. The constructor and create only store the six providers.
 */
package com.tornevia.android.recipebox.main;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetUserDataUseCase;
import com.tornevia.android.recipebox.main.usecases.LogoutUseCase;
import com.tornevia.android.recipebox.main.usecases.RequestAppInfoUseCase;
import com.tornevia.android.recipebox.main.usecases.RequestGetMeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<RequestAppInfoUseCase> requestAppInfoUseCaseProvider;

  private final Provider<RequestGetMeUseCase> requestGetMeUseCaseProvider;

  /**
   * Only this provider is used after construction rather than as a constructor argument.
   */
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public MainViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<RequestAppInfoUseCase> requestAppInfoUseCaseProvider,
      Provider<RequestGetMeUseCase> requestGetMeUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.requestAppInfoUseCaseProvider = requestAppInfoUseCaseProvider;
    this.requestGetMeUseCaseProvider = requestGetMeUseCaseProvider;
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  @Override
  public MainViewModel get() {
    // The provider calls run left to right before the constructor. An exception from any of them
    // stops creation before a view model exists.
    MainViewModel instance = newInstance(ioDispatcherProvider.get(), getUserDataUseCaseProvider.get(), logoutUseCaseProvider.get(), requestAppInfoUseCaseProvider.get(), requestGetMeUseCaseProvider.get());
    // The instance must exist before its inherited member can be set, which is why this line
    // follows newInstance.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
    return instance;
  }

  public static MainViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<RequestAppInfoUseCase> requestAppInfoUseCaseProvider,
      Provider<RequestGetMeUseCase> requestGetMeUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new MainViewModel_Factory(ioDispatcherProvider, getUserDataUseCaseProvider, logoutUseCaseProvider, requestAppInfoUseCaseProvider, requestGetMeUseCaseProvider, getThemeBrandUseCaseProvider);
  }

  /**
   * Returns a view model with no member injection, so direct callers must set the theme-brand use
   * case as get does.
   */
  public static MainViewModel newInstance(CoroutineDispatcher ioDispatcher,
      GetUserDataUseCase getUserDataUseCase, LogoutUseCase logoutUseCase,
      RequestAppInfoUseCase requestAppInfoUseCase, RequestGetMeUseCase requestGetMeUseCase) {
    return new MainViewModel(ioDispatcher, getUserDataUseCase, logoutUseCase, requestAppInfoUseCase, requestGetMeUseCase);
  }
}
