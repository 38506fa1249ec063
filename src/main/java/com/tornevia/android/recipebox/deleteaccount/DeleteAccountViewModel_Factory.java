/*
 * Builds DeleteAccountViewModel instances for Dagger from three providers. get pulls a dispatcher
 * and a delete-account use case for the constructor, then sets the theme-brand use case on the new
 * object through the base view model's member injector. Each call to get asks the providers again,
 * so whether instances are shared depends on those providers.
 */
package com.tornevia.android.recipebox.deleteaccount;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;
import com.tornevia.android.recipebox.deleteaccount.usecases.RequestDeleteAccountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DeleteAccountViewModel_Factory implements Factory<DeleteAccountViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestDeleteAccountUseCase> deleteAccountUseCaseProvider;

  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public DeleteAccountViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestDeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  @Override
  public DeleteAccountViewModel get() {
    // Construction must come first, because the theme-brand use case is injected into the existing
    // instance rather than passed to the constructor.
    DeleteAccountViewModel instance = newInstance(ioDispatcherProvider.get(), deleteAccountUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
    return instance;
  }

  public static DeleteAccountViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestDeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new DeleteAccountViewModel_Factory(ioDispatcherProvider, deleteAccountUseCaseProvider, getThemeBrandUseCaseProvider);
  }

  /**
   * Only runs the constructor, so a view model made here has no theme-brand use case until
   * injectGetThemeBrandUseCase is called on it.
   */
  public static DeleteAccountViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestDeleteAccountUseCase deleteAccountUseCase) {
    return new DeleteAccountViewModel(ioDispatcher, deleteAccountUseCase);
  }
}
