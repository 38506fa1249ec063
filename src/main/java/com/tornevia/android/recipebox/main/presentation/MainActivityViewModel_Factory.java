/*
 * Builds MainActivityViewModel instances from eight providers: GetAppAction, GetCurrentUser,
 * SetHasNewAppVersion, RequestGetMe, RequestAppInfo, Logout, UiDrawerHeaderMapper and
 * DispatchersProvider. create captures the providers. Each get call resolves every one of them
 * once, in constructor order, and passes the values through newInstance to the view model
 * constructor. newInstance is the single place that fixes the constructor's parameter order.
 */
package com.tornevia.android.recipebox.main.presentation;

import com.tornevia.android.recipebox.common.domain.usecases.GetCurrentUser;
import com.tornevia.android.recipebox.common.domain.usecases.RequestAppInfo;
import com.tornevia.android.recipebox.common.presentation.model.mappers.UiDrawerHeaderMapper;
import com.tornevia.android.recipebox.common.utils.DispatchersProvider;
import com.tornevia.android.recipebox.main.usecases.GetAppAction;
import com.tornevia.android.recipebox.main.usecases.Logout;
import com.tornevia.android.recipebox.main.usecases.RequestGetMe;
import com.tornevia.android.recipebox.main.usecases.SetHasNewAppVersion;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  /**
   * Each field holds a provider rather than a value, so dependencies are resolved only when get
   * runs, not when the factory is built.
   */
  private final Provider<GetAppAction> getAppActionProvider;

  private final Provider<GetCurrentUser> getCurrentUserProvider;

  private final Provider<SetHasNewAppVersion> setHasNewAppVersionProvider;

  private final Provider<RequestGetMe> requestGetMeProvider;

  private final Provider<RequestAppInfo> requestAppInfoProvider;

  private final Provider<Logout> logoutProvider;

  private final Provider<UiDrawerHeaderMapper> uiDrawerHeaderMapperProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * The parameter order here, in create and in newInstance must stay aligned. Because every type
   * differs, a mismatch fails to compile rather than wiring the wrong dependency.
   */
  public MainActivityViewModel_Factory(Provider<GetAppAction> getAppActionProvider,
      Provider<GetCurrentUser> getCurrentUserProvider,
      Provider<SetHasNewAppVersion> setHasNewAppVersionProvider,
      Provider<RequestGetMe> requestGetMeProvider,
      Provider<RequestAppInfo> requestAppInfoProvider, Provider<Logout> logoutProvider,
      Provider<UiDrawerHeaderMapper> uiDrawerHeaderMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.getAppActionProvider = getAppActionProvider;
    this.getCurrentUserProvider = getCurrentUserProvider;
    this.setHasNewAppVersionProvider = setHasNewAppVersionProvider;
    this.requestGetMeProvider = requestGetMeProvider;
    this.requestAppInfoProvider = requestAppInfoProvider;
    this.logoutProvider = logoutProvider;
    this.uiDrawerHeaderMapperProvider = uiDrawerHeaderMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // Java evaluates the arguments left to right, so the providers are resolved in that order on
    // each call. Each view model receives whatever each provider returns at that moment, and a new
    // MainActivityViewModel is made every time.
    return newInstance(getAppActionProvider.get(), getCurrentUserProvider.get(), setHasNewAppVersionProvider.get(), requestGetMeProvider.get(), requestAppInfoProvider.get(), logoutProvider.get(), uiDrawerHeaderMapperProvider.get(), dispatchersProvider.get());
  }

  public static MainActivityViewModel_Factory create(Provider<GetAppAction> getAppActionProvider,
      Provider<GetCurrentUser> getCurrentUserProvider,
      Provider<SetHasNewAppVersion> setHasNewAppVersionProvider,
      Provider<RequestGetMe> requestGetMeProvider,
      Provider<RequestAppInfo> requestAppInfoProvider, Provider<Logout> logoutProvider,
      Provider<UiDrawerHeaderMapper> uiDrawerHeaderMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new MainActivityViewModel_Factory(getAppActionProvider, getCurrentUserProvider, setHasNewAppVersionProvider, requestGetMeProvider, requestAppInfoProvider, logoutProvider, uiDrawerHeaderMapperProvider, dispatchersProvider);
  }

  public static MainActivityViewModel newInstance(GetAppAction getAppAction,
      GetCurrentUser getCurrentUser, SetHasNewAppVersion setHasNewAppVersion,
      RequestGetMe requestGetMe, RequestAppInfo requestAppInfo, Logout logout,
      UiDrawerHeaderMapper uiDrawerHeaderMapper, DispatchersProvider dispatchersProvider) {
    // Adding a dependency to the view model means extending the fields, the constructor, create,
    // newInstance and this call, with the new value in the same position in each.
    return new MainActivityViewModel(getAppAction, getCurrentUser, setHasNewAppVersion, requestGetMe, requestAppInfo, logout, uiDrawerHeaderMapper, dispatchersProvider);
  }
}
