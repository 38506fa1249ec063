/*
 * Builds TdeeCalculatorViewModel objects in two phases. The constructor receives an I/O coroutine
 * dispatcher and a RequestUpdateUserTdeeUseCase, and then a GetThemeBrandUseCase is set on the
 * finished instance through BaseViewModel_MembersInjector. Each get() resolves all three providers
 * afresh. create builds the factory from providers, and newInstance builds a view model from
 * resolved values without going through get().
 */
package com.tornevia.android.recipebox.tdeecalculator;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestUpdateUserTdeeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TdeeCalculatorViewModel_Factory implements Factory<TdeeCalculatorViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestUpdateUserTdeeUseCase> requestUpdateUserTdeeUseCaseProvider;

  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public TdeeCalculatorViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestUpdateUserTdeeUseCase> requestUpdateUserTdeeUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestUpdateUserTdeeUseCaseProvider = requestUpdateUserTdeeUseCaseProvider;
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  @Override
  public TdeeCalculatorViewModel get() {
    // Only the two constructor arguments are resolved here; the theme use case is not a
    // constructor parameter and has to be injected afterwards.
    TdeeCalculatorViewModel instance = newInstance(ioDispatcherProvider.get(), requestUpdateUserTdeeUseCaseProvider.get());
    // Member injection runs after construction, so the theme use case is not yet set while the
    // TdeeCalculatorViewModel constructor runs.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
    return instance;
  }

  public static TdeeCalculatorViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestUpdateUserTdeeUseCase> requestUpdateUserTdeeUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new TdeeCalculatorViewModel_Factory(ioDispatcherProvider, requestUpdateUserTdeeUseCaseProvider, getThemeBrandUseCaseProvider);
  }

  /**
   * Runs only the constructor; anyone calling this directly must inject the theme use case
   * themselves, as get() does.
   */
  public static TdeeCalculatorViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestUpdateUserTdeeUseCase requestUpdateUserTdeeUseCase) {
    return new TdeeCalculatorViewModel(ioDispatcher, requestUpdateUserTdeeUseCase);
  }
}
