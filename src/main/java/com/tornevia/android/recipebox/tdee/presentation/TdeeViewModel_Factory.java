/*
 * Provides TdeeViewModel objects to Dagger from two providers: one for DispatchersProvider and one
 * for the RequestUpdateUserTDEE use case. get resolves both providers and hands the results to
 * newInstance, which calls the view model constructor with the arguments in the same order.
 */
package com.tornevia.android.recipebox.tdee.presentation;

import com.tornevia.android.recipebox.common.domain.usecases.RequestUpdateUserTDEE;
import com.tornevia.android.recipebox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TdeeViewModel_Factory implements Factory<TdeeViewModel> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<RequestUpdateUserTDEE> requestUpdateUserTDEEProvider;

  public TdeeViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestUpdateUserTDEE> requestUpdateUserTDEEProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.requestUpdateUserTDEEProvider = requestUpdateUserTDEEProvider;
  }

  @Override
  public TdeeViewModel get() {
    // Nothing is cached here. Each call returns a new view model, and its dependencies are fresh
    // or shared only as their own providers decide.
    return newInstance(dispatchersProvider.get(), requestUpdateUserTDEEProvider.get());
  }

  public static TdeeViewModel_Factory create(Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestUpdateUserTDEE> requestUpdateUserTDEEProvider) {
    return new TdeeViewModel_Factory(dispatchersProvider, requestUpdateUserTDEEProvider);
  }

  public static TdeeViewModel newInstance(DispatchersProvider dispatchersProvider,
      RequestUpdateUserTDEE requestUpdateUserTDEE) {
    return new TdeeViewModel(dispatchersProvider, requestUpdateUserTDEE);
  }
}
