/*
 * Builds LoginViewModel objects in two steps. First, newInstance calls the constructor with the
 * dispatcher, user-data use case, repository and login use case. Then get sets the theme-brand use
 * case through BaseViewModel_MembersInjector. The five providers are stored once, and each is
 * asked for a value on every get, so each call makes a new view model. The public constructor and
 * create build equivalent factories.
 */
package com.tornevia.android.recipebox.login;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.repositories.CommonRepository;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetUserDataUseCase;
import com.tornevia.android.recipebox.login.usecases.LoginUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<CommonRepository> repositoryProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  /**
   * Unlike the other four providers, this one does not feed the constructor. Its value is injected
   * into a BaseViewModel member after the object exists.
   */
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public LoginViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<CommonRepository> repositoryProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  @Override
  public LoginViewModel get() {
    LoginViewModel instance = newInstance(ioDispatcherProvider.get(), getUserDataUseCaseProvider.get(), repositoryProvider.get(), loginUseCaseProvider.get());
    // This step must follow newInstance because it needs the built object. Code running inside the
    // LoginViewModel constructor therefore cannot see the value set here.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
    return instance;
  }

  public static LoginViewModel_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<CommonRepository> repositoryProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new LoginViewModel_Factory(ioDispatcherProvider, getUserDataUseCaseProvider, repositoryProvider, loginUseCaseProvider, getThemeBrandUseCaseProvider);
  }

  /**
   * Performs no member injection, so a caller using this directly must set the theme-brand use
   * case itself, as get does.
   */
  public static LoginViewModel newInstance(CoroutineDispatcher ioDispatcher,
      GetUserDataUseCase getUserDataUseCase, CommonRepository repository,
      LoginUseCase loginUseCase) {
    return new LoginViewModel(ioDispatcher, getUserDataUseCase, repository, loginUseCase);
  }
}
